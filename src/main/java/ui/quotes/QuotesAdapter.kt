/*
 * Shows a fixed list of story texts, one TextView row each. A tap on any row calls the same
 * onViewAllClick, whatever its position.
 */
package ui.quotes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obritec.HindiMoralStories2021.R

/** A row of text stories; a tap on one leads to all the stories through the listener. */
class QuotesAdapter(
    private val stories: List<String>,
    private val listener: ViewAllClickListener
) : RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder>() {

    interface ViewAllClickListener {
        fun onViewAllClick()
    }

    class QuoteViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.quote_item, parent, false)
        /**
         * The cast needs quote_item's root view to be a TextView; any other root throws
         * ClassCastException here.
         */
        return QuoteViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
        holder.textView.text = stories[position]
        // The listener takes no position, so it cannot tell which story was tapped.
        holder.textView.setOnClickListener { listener.onViewAllClick() }
    }

    override fun getItemCount(): Int = stories.size
}
