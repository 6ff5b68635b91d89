/*
 * Shows dictionary meanings with part of speech, gloss, an optional example and up to five
 * synonyms and antonyms. Speak, copy and share icons on each row pass that row's gloss to the host
 * through ListClickListener. setDataList replaces mlist and redraws. Rows bound later read from
 * the new list.
 */
package com.velvalio.englishpronounciation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ItemOnlindicdetailnewBinding

class OnlineDicDetailAdapterNew(private val context: Context, var mListItemClickListener: ListClickListener) : RecyclerView.Adapter<OnlineDicDetailAdapterNew.DataViewHolder>() {
    var mlist: List<OnlineDictionaryModel> = ArrayList<OnlineDictionaryModel>()
    private var listener: ItemClickListener? = null

    inner class DataViewHolder(var binding: ItemOnlindicdetailnewBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Each of the three callbacks gets the bound row's gloss as a string: copy calls selectedItem,
     * speak calls selectedItemSpeak and share calls selectedItemShare.
     */
    interface ListClickListener {
        fun selectedItem(word: String?)
        fun selectedItemSpeak(word: String?)
        fun selectedItemShare(word: String?)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(ItemOnlindicdetailnewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false))
    }

    override fun onBindViewHolder(dataViewHolder: DataViewHolder, position: Int) {
        val model: OnlineDictionaryModel = mlist.get(position)
        dataViewHolder.binding.pos.setText(model.pos)
        dataViewHolder.binding.gloss.setText(model.gloss)
        dataViewHolder.binding.example.setText(model.example)
        // The example text is set before the check, but it is only shown when it is neither null
        // nor empty.
        dataViewHolder.binding.example.visibility = if (model.example.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Only the first five synonyms are shown, joined with ", " after a leading space. For
        // example, big, large, huge, vast, great and grand become " big, large, huge, vast,
        // great". The items label is shown or hidden together with the list.
        if (!model.synonyms.isNullOrEmpty()) {
            val result = model.synonyms!!.take(5).joinToString(", ")

            dataViewHolder.binding.synonyms.setText(" $result")
            dataViewHolder.binding.synonyms.visibility = View.VISIBLE
            dataViewHolder.binding.items.visibility = View.VISIBLE

        } else {
            dataViewHolder.binding.synonyms.visibility = View.GONE
            dataViewHolder.binding.items.visibility = View.GONE
        }
        // Antonyms follow the same five-item rule but get no leading space. The anto label is
        // shown or hidden with them.
        if (!model.antonyms.isNullOrEmpty()) {

            val result = model.antonyms!!.take(5).joinToString(", ")
            dataViewHolder.binding.antonyms.setText(result)
            dataViewHolder.binding.antonyms.visibility = View.VISIBLE
            dataViewHolder.binding.anto.visibility = View.VISIBLE

        } else {
            dataViewHolder.binding.antonyms.visibility = View.GONE
            dataViewHolder.binding.anto.visibility = View.GONE

        }


        // Each lambda captures this bind's model, not a position. A null gloss reaches the host as
        // the text "null".
        dataViewHolder.binding.imgFromSpeak.setOnClickListener(View.OnClickListener {
            mListItemClickListener.selectedItemSpeak(model.gloss.toString())
        })
        dataViewHolder.binding.imfFromCopy.setOnClickListener(View.OnClickListener {
            mListItemClickListener.selectedItem(model.gloss.toString())
        })
        dataViewHolder.binding.imgFromShare.setOnClickListener(View.OnClickListener {
            mListItemClickListener.selectedItemShare(model.gloss.toString())
        })


    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Redraws every row, then marks the whole range 0 to size as changed.
     */
    fun setDataList(dataList: ArrayList<OnlineDictionaryModel>) {
        mlist = dataList
        notifyDataSetChanged()
        notifyItemRangeChanged(0, mlist.size)
    }

    /**
     * The id equals the position, so it stays with the slot, not with the model.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
