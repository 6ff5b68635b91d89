/*
 * Fills a RecyclerView from a list of OnlineDictionaryModel rows, inflating one
 * ItemOnlinchatdetailBinding per holder and filling it in onBindViewHolder. Callers replace the
 * whole list through setDataList, which redraws every row. Each row shows either a question layout
 * or a languages layout, depending on whether qes is null.
 */
package com.velvalio.englishpronounciation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ItemOnlinchatdetailBinding

class ChatDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<ChatDetailAdapter.DataViewHolder>() {


    /**
     * Starts empty, so getItemCount returns 0 until setDataList runs; setDataList replaces this
     * list rather than changing it.
     */
    var mlist: List<OnlineDictionaryModel> = mutableListOf()


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            ItemOnlinchatdetailBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(dataViewHolder: DataViewHolder, position: Int) {
        val model = mlist[position]
        // Rows without a question (qes null) hide the question layout.
        if (model.qes == null)
        { dataViewHolder.binding.queslay.visibility= View.GONE
            dataViewHolder.binding.languagesLayout.visibility= View.VISIBLE
        }else {
            // A row with a question hides the languages layout; the first branch shows it again.
            dataViewHolder.binding.languagesLayout.visibility= View.GONE
            dataViewHolder.binding.qes.text = model.qes
            dataViewHolder.binding.queslay.visibility= View.VISIBLE
        }
        // pos, gloss and example are set on every bind in both branches, so a recycled holder
        // never keeps old text in these fields.
        dataViewHolder.binding.pos.text = model.pos

        dataViewHolder.binding.gloss.text = model.gloss
        dataViewHolder.binding.example.text = model.example

    }


    override fun getItemCount(): Int {
        return mlist.size
    }


    /**
     * Stores the caller's list itself, not a copy, so later edits to that list appear only after
     * another notify call.
     */
    fun setDataList(dataList: ArrayList<OnlineDictionaryModel>) {

        this.mlist = dataList
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so they do not follow items when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class DataViewHolder(var binding: ItemOnlinchatdetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
