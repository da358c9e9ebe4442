package app.feed

import C4.a0_2
import android.util.Log
import androidx.lifecycle.A_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import model.VideoCategory

class VideoRecyclerViewModel : ViewModel() {
    //firestore instance, set when the videos are loaded
    lateinit var firestore: FirebaseFirestore

    //data collected from firestore
    val videoLiveData = A_2<MutableList<VideoCategory>?>()

    //getting data from firestore
    fun launchFetch() {
        viewModelScope.launch(a0_2.b()) {
            loadVideos()
        }
    }

    /**
     * Only starts the query. Items arrive in the success listener after this returns, and a failed
     * query publishes nothing.
     */
    private fun loadVideos() {
        //initialize firebaseFirestore
        firestore = h3.a_2.a(w3.a_2.a)

        //items collected from firestore
        val items = mutableListOf<VideoCategory>()
        // A new list per call, so each fetch replaces the earlier result rather than extending it.
        val task = firestore.c("VideoRecycler").h()

        //to get elements from the documents
        task.addOnSuccessListener { snapshot ->
            for (document in snapshot) {
                val item = VideoCategory()
                item.id = document.h()
                item.name = document.f()["name"].toString()
                item.imageLink = document.f()["imageLink"].toString()
                items.add(item)
                Log.d("imgColle", "data collected from recyclerview :${items} ")
            }
            // Publish the collected items
            viewModelScope.launch(a0_2.c()) {
                // Set once after the loop. An empty collection gives an empty list.
                videoLiveData.l(items)
            }
        }
    }

}
