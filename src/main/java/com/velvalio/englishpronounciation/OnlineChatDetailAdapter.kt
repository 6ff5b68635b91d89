/*
 * Renders OnlineDictionaryModel rows as a chat, where a row with a non-null qes shows as a
 * question and any other row shows as an answer or an error. setDataList replaces mlist and
 * redraws. onBindViewHolder and the click lambdas read rows from mlist, so the list must stay in
 * step with what was last notified. Taps on the link and speak icons go to the host through
 * ListClickListener, and listeners are only attached for positions above 0.
 */
package com.velvalio.englishpronounciation

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ItemOnlinchatdetailBinding

class OnlineChatDetailAdapter(
    private val context: Context, var mListItemClickListener: ListClickListener
) : RecyclerView.Adapter<OnlineChatDetailAdapter.DataViewHolder>() {
    /**
     * The rows shown. getItemCount, onBindViewHolder and the click lambdas all read this list, and
     * setDataList replaces it.
     */
    var mlist: List<OnlineDictionaryModel> = ArrayList<OnlineDictionaryModel>()

    inner class DataViewHolder(var binding: ItemOnlinchatdetailBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    /**
     * The host implements this. selectedItem gets the tapped row's adapter position, and
     * selectedItemSpeak gets the text to be spoken.
     */
    interface ListClickListener {
        fun selectedItem(pos: Int)

        fun selectedItemSpeak(word: String?)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataViewHolder {

        return DataViewHolder(
            ItemOnlinchatdetailBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(dataViewHolder: DataViewHolder, position: Int) {
        val model: OnlineDictionaryModel = mlist.get(position)
        dataViewHolder.binding.link.getPaint()?.setUnderlineText(true)
        // A null qes marks an answer row. Both branches set all four views, so a recycled holder
        // never keeps the previous row's layout.
        if (model.qes == null) {
            dataViewHolder.binding.queslay.setVisibility(View.GONE)
            dataViewHolder.binding.imgPer.setVisibility(View.GONE)
            dataViewHolder.binding.languagesLayout.setVisibility(View.VISIBLE)
            dataViewHolder.binding.imgReb.setVisibility(View.VISIBLE)
        } else {
            dataViewHolder.binding.languagesLayout.setVisibility(View.GONE)
            dataViewHolder.binding.imgReb.setVisibility(View.GONE)
            dataViewHolder.binding.qes.setText(model.qes)
            dataViewHolder.binding.imgPer.setVisibility(View.VISIBLE)
            dataViewHolder.binding.queslay.setVisibility(View.VISIBLE)
        }
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty error hides the answer
        // fields and shows the error text.
        if (!TextUtils.isEmpty(model.error)) {
            dataViewHolder.binding.gloss.setVisibility(View.GONE)
            dataViewHolder.binding.pos.setVisibility(View.GONE)
            dataViewHolder.binding.wod.setVisibility(View.GONE)
            dataViewHolder.binding.example.setVisibility(View.GONE)
            dataViewHolder.binding.link.setVisibility(View.GONE)
            dataViewHolder.binding.imgSpeak.setVisibility(View.GONE)
            dataViewHolder.binding.error.setVisibility(View.VISIBLE)
            dataViewHolder.binding.error.setText(model.error)
        } else {
            dataViewHolder.binding.link.setText("View More Detail")
            dataViewHolder.binding.error.setVisibility(View.GONE)
            dataViewHolder.binding.imgSpeak.setVisibility(View.VISIBLE)
            dataViewHolder.binding.link.setVisibility(View.VISIBLE)
            // Each optional field shows only when it is non-null. An empty string still shows,
            // with its prefix, for example "Word: ".
            if (model.gloss == null) {
                dataViewHolder.binding.gloss.setVisibility(View.GONE)
            } else {
                dataViewHolder.binding.gloss.setVisibility(View.VISIBLE)
                dataViewHolder.binding.gloss.setText(model.gloss)
            }
            if (model.example == null) {
                dataViewHolder.binding.example.setVisibility(View.GONE)
            } else {
                dataViewHolder.binding.example.setVisibility(View.VISIBLE)
                dataViewHolder.binding.example.setText("Example: " + model.example)
            }
            if (model.wod != null) {
                dataViewHolder.binding.wod.setVisibility(View.VISIBLE)
                dataViewHolder.binding.wod.setText("Word: " + model.wod)
            } else {
                dataViewHolder.binding.wod.setVisibility(View.GONE)
            }
            if (model.pos == null) {
                dataViewHolder.binding.pos.setVisibility(View.GONE)
            } else {
                dataViewHolder.binding.pos.setVisibility(View.VISIBLE)
                dataViewHolder.binding.pos.setText(model.pos)
            }
        }
        // Row 0 gets no listeners from this bind.
        if (position > 0) {
            // getAdapterPosition is read at tap time, so the callback gets the row's current
            // position, not the one it was bound at.
            dataViewHolder.binding.link.setOnClickListener { view ->
                mListItemClickListener.selectedItem(
                    dataViewHolder.getAdapterPosition()
                )
            }
            // Spoken text is gloss and example joined by ".\n"; a missing field is left out.
            dataViewHolder.binding.imgSpeak.setOnClickListener { view ->
                mListItemClickListener.selectedItemSpeak(
                    listOfNotNull(mlist.get(dataViewHolder.getAdapterPosition()).gloss, mlist.get(
                        dataViewHolder.getAdapterPosition()
                    ).example).joinToString(".\n")
                )
            }
            // For a row whose qes is null, toString() passes the text "null" to the speak
            // callback.
            dataViewHolder.binding.imgSpeakq.setOnClickListener { view -> mListItemClickListener.selectedItemSpeak(mlist.get(dataViewHolder.getAdapterPosition()).qes.toString()) }
        }
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Keeps the caller's list object itself, so later edits to it show only after another notify
     * call.
     */
    fun setDataList(dataList: ArrayList<OnlineDictionaryModel>) {
        mlist = dataList
        notifyDataSetChanged()
    }

    /**
     * The id is just the position, so it stays with the slot, not with the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
