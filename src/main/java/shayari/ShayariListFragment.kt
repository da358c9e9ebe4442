/*
 * Shows a full-size vertical list, built in code without a layout file, of the stories in a
 * process-wide list. The hosting activity must fill that list before the view is created.
 */
package shayari

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favorite.FavoriteEntity
import app.ui.storylist.VerticalShayariAdapter

/** Shows the stories that its activity put in favoriteItems(), one card each. */
class ShayariListFragment : Fragment() {

    companion object {
        private val items = mutableListOf<FavoriteEntity>()

        fun favoriteItems(): MutableList<FavoriteEntity> = items
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets a copy, so changes made through favoriteItems() after this point never
        // reach a view already shown; an empty list shows an empty screen.
        recyclerView.adapter = VerticalShayariAdapter(items.toMutableList(), requireContext())
        return recyclerView
    }
}
