/*
 * Shows a list of SynsetsModel entries, one row per entry with its synonym text, and reports row
 * taps to the listener given at construction. The list starts empty and is replaced wholesale by
 * setDataList.
 */
package com.eltarel.basicenglishspeakingcourse

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ItemSynonymdetailBinding

class SynonymDetailAdapter
(private val context: Context, var mListItemClickListener: ListItemClickListener) : RecyclerView.Adapter<SynonymDetailAdapter.DataViewHolder>() {
    // Read by onBindViewHolder and getItemCount; assigning it directly skips the redraw that
    // setDataList triggers.
    var mlist: List<SynsetsModel> = ArrayList()
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataViewHolder {
        // Create a new view, which defines the UI of the list item
        return DataViewHolder(
            ItemSynonymdetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    override fun onBindViewHolder(dataViewHolder: DataViewHolder, position: Int) {
        val model = mlist[position]

        // Replace the contents of the view with that element
        dataViewHolder.binding.items.text = model.synonym
        // The handler captures this row's model but reports the holder's current adapter position,
        // which is NO_POSITION (-1) while the row is being removed.
        dataViewHolder.binding.languagesLayout.setOnClickListener { view ->
            mListItemClickListener.selectedItem(dataViewHolder.getAdapterPosition(),
                model
            )
        }
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    fun setDataList(dataList: ArrayList<SynsetsModel>) {
        mlist = dataList
        // Redraws every visible row, because no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes whenever the list order changes.
        return position.toLong()
    }

    inner class DataViewHolder(var binding: ItemSynonymdetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ListItemClickListener {
        fun selectedItem(pos: Int, model: SynsetsModel)
    }
}
