/*
 * Shows a list of ItemModel word and meaning pairs in a RecyclerView, with one ItemModelBinding
 * per holder. setDataList swaps in a new list and redraws every row. onBindViewHolder then copies
 * the word and meaning strings at each position into the row's two text views.
 */
package com.velvalio.englishpronounciation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ItemModelBinding

class ItemModelDataAdapter(private val context: Context) :
    RecyclerView.Adapter<ItemModelDataAdapter.DataViewHolder>() {


    /**
     * Stays empty until setDataList runs, so the list shows no rows before then.
     */
    var mlist: List<ItemModel> = mutableListOf()


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            ItemModelBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(dataViewHolder: DataViewHolder, position: Int) {
        val model = mlist[position]

        dataViewHolder.binding.word.text = model.word

        dataViewHolder.binding.meaining.text = model.meaning
    }


    override fun getItemCount(): Int {
        return mlist.size
    }


    /**
     * Keeps a reference to the caller's list.
     */
    fun setDataList(dataList: ArrayList<ItemModel>) {

        this.mlist = dataList
        notifyDataSetChanged()
    }

    /**
     * Returns the position as the id, so an id changes when its row moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class DataViewHolder(var binding: ItemModelBinding) :
        RecyclerView.ViewHolder(binding.root)
}
