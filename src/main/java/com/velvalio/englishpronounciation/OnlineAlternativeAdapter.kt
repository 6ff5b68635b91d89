/*
 * Shows a list of plain strings in a RecyclerView, one ItemAlterBinding row each, and writes the
 * string at each position into tvDetail. setDataList replaces the whole list by reference and
 * calls notifyDataSetChanged, so every visible row is bound again.
 */
package com.velvalio.englishpronounciation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ItemAlterBinding

class OnlineAlternativeAdapter(private val context: Context) :
    RecyclerView.Adapter<OnlineAlternativeAdapter.DataViewHolder>() {


    /**
     * Starts empty, and getItemCount reports its size, so no rows exist before setDataList is
     * called.
     */
    var mlist: ArrayList<String> = arrayListOf()


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            ItemAlterBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(dataViewHolder: DataViewHolder, position: Int) {
        val model = mlist[position]
        dataViewHolder.binding.tvDetail.text = model
    }


    override fun getItemCount(): Int {
        return mlist.size
    }


    /**
     * Keeps a reference to the caller's list.
     */
    fun setDataList(dataList: ArrayList<String>) {

        this.mlist = dataList
        notifyDataSetChanged()
    }

    /**
     * Ids are based on position, so a slot keeps the same id even when its string changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class DataViewHolder(var binding: ItemAlterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
