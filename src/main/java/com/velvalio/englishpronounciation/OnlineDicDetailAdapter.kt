/*
 * Shows each OnlineDictionaryModel as a plain row of part of speech, gloss and example, with no
 * click handling. setDataList swaps mlist and redraws every row. getItemCount and onBindViewHolder
 * read from mlist.
 */
package com.velvalio.englishpronounciation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ItemOnlindicdetailBinding

class OnlineDicDetailAdapter(private val context: Context) : RecyclerView.Adapter<OnlineDicDetailAdapter.DataViewHolder>() {
    var mlist: List<OnlineDictionaryModel> = ArrayList<OnlineDictionaryModel>()



    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataViewHolder {

        return DataViewHolder(ItemOnlindicdetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false))
    }

    override fun onBindViewHolder(dataViewHolder: DataViewHolder, position: Int) {
        val model: OnlineDictionaryModel = mlist.get(position)
        // Fields are set as they are, null included, and no visibility is changed. A missing field
        // leaves its TextView blank.
        dataViewHolder.binding.pos.setText(model.pos)
        dataViewHolder.binding.gloss.setText(model.gloss)
        dataViewHolder.binding.example.setText(model.example)



    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Replaces the rows with the given list.
     */
    fun setDataList(dataList: ArrayList<OnlineDictionaryModel>) {
        mlist = dataList
        notifyDataSetChanged()
    }

    /**
     * The id is the row's position, not anything taken from the model.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class DataViewHolder(var binding: ItemOnlindicdetailBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    }
}
