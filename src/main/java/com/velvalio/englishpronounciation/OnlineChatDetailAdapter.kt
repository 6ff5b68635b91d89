package com.velvalio.englishpronounciation

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ItemOnlinchatdetailBinding

/**
 * Renders a chat-style list where each row is either a question bubble (qes set) or an answer card
 * with dictionary fields, or an error message in place of those fields.
 */
class OnlineChatDetailAdapter(
    private val context: Context, var mListItemClickListener: ListClickListener
) : RecyclerView.Adapter<OnlineChatDetailAdapter.DataViewHolder>() {
    /**
     * Replaced wholesale by setDataList; positions index straight into this list, so it must not
     * be changed without notifying the adapter.
     */
    var mlist: List<OnlineDictionaryModel> = ArrayList<OnlineDictionaryModel>()

    inner class DataViewHolder(var mDeveloperListItemBinding: ItemOnlinchatdetailBinding) :
        RecyclerView.ViewHolder(mDeveloperListItemBinding.getRoot())

    interface ListClickListener {
        fun selectedItem(pos: Int)

        fun selectedItemSpeak(word: String?)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DataViewHolder {

        return DataViewHolder(
            ItemOnlinchatdetailBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false
            )
        )
    }

    /**
     * Every branch sets each view's visibility both ways, because recycled holders keep whatever
     * state the previous row left behind.
     */
    override fun onBindViewHolder(dataViewHolder: DataViewHolder, position: Int) {
        val model: OnlineDictionaryModel = mlist.get(position)
        dataViewHolder.mDeveloperListItemBinding.link.getPaint()?.setUnderlineText(true)
        // A null qes marks an answer row, which shows the language layout and reply icon and hides
        // the question bubble. Any non-null qes, even empty, is shown as a question.
        if (model.qes == null) {
            dataViewHolder.mDeveloperListItemBinding.queslay.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.imgPer.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.languagesLayout.setVisibility(View.VISIBLE)
            dataViewHolder.mDeveloperListItemBinding.imgReb.setVisibility(View.VISIBLE)
        } else {
            dataViewHolder.mDeveloperListItemBinding.languagesLayout.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.imgReb.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.qes.setText(model.qes)
            dataViewHolder.mDeveloperListItemBinding.imgPer.setVisibility(View.VISIBLE)
            dataViewHolder.mDeveloperListItemBinding.queslay.setVisibility(View.VISIBLE)
        }
        // A non-empty error replaces all dictionary fields and the link. A null or empty error
        // falls through to the normal field display.
        if (!TextUtils.isEmpty(model.error)) {
            dataViewHolder.mDeveloperListItemBinding.gloss.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.pos.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.wod.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.example.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.link.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.imgSpeak.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.error.setVisibility(View.VISIBLE)
            dataViewHolder.mDeveloperListItemBinding.error.setText(model.error)
        } else {
            dataViewHolder.mDeveloperListItemBinding.link.setText("View More Detail")
            dataViewHolder.mDeveloperListItemBinding.error.setVisibility(View.GONE)
            dataViewHolder.mDeveloperListItemBinding.imgSpeak.setVisibility(View.VISIBLE)
            dataViewHolder.mDeveloperListItemBinding.link.setVisibility(View.VISIBLE)
            // Each field is hidden when null. An empty string still shows its label, for example
            // "Word: " with nothing after it.
            if (model.gloss == null) {
                dataViewHolder.mDeveloperListItemBinding.gloss.setVisibility(View.GONE)
            } else {
                dataViewHolder.mDeveloperListItemBinding.gloss.setVisibility(View.VISIBLE)
                dataViewHolder.mDeveloperListItemBinding.gloss.setText(model.gloss)
            }
            if (model.example == null) {
                dataViewHolder.mDeveloperListItemBinding.example.setVisibility(View.GONE)
            } else {
                dataViewHolder.mDeveloperListItemBinding.example.setVisibility(View.VISIBLE)
                dataViewHolder.mDeveloperListItemBinding.example.setText("Example: " + model.example)
            }
            if (model.wod != null) {
                dataViewHolder.mDeveloperListItemBinding.wod.setVisibility(View.VISIBLE)
                dataViewHolder.mDeveloperListItemBinding.wod.setText("Word: " + model.wod)
            } else {
                dataViewHolder.mDeveloperListItemBinding.wod.setVisibility(View.GONE)
            }
            if (model.pos == null) {
                dataViewHolder.mDeveloperListItemBinding.pos.setVisibility(View.GONE)
            } else {
                dataViewHolder.mDeveloperListItemBinding.pos.setVisibility(View.VISIBLE)
                dataViewHolder.mDeveloperListItemBinding.pos.setText(model.pos)
            }
        }
        // Click handlers are attached only for rows after the first, so the row at position 0 gets
        // no link, speak or question-speak handler from this method.
        if (position > 0) {
            // Reads getAdapterPosition at click time rather than capturing position, so the index
            // follows later moves of the row.
            dataViewHolder.mDeveloperListItemBinding.link.setOnClickListener { view ->
                mListItemClickListener.selectedItem(
                    dataViewHolder.getAdapterPosition()
                )
            }
            // Spoken text is gloss and example joined by ".\n"; a missing field is left out.
            dataViewHolder.mDeveloperListItemBinding.imgSpeak.setOnClickListener { view ->
                mListItemClickListener.selectedItemSpeak(
                    listOfNotNull(mlist.get(dataViewHolder.getAdapterPosition()).gloss, mlist.get(
                        dataViewHolder.getAdapterPosition()
                    ).example).joinToString(".\n")
                )
            }
            dataViewHolder.mDeveloperListItemBinding.imgSpeakq.setOnClickListener { view -> mListItemClickListener.selectedItemSpeak(mlist.get(dataViewHolder.getAdapterPosition()).qes.toString()) }
        }
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Takes the caller's list itself as the backing list, so later changes to that list change
     * what is shown.
     */
    fun setDataList(dataListlocal: ArrayList<OnlineDictionaryModel>) {
        mlist = dataListlocal
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
