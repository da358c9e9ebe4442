package app.feed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.VideoData

class VideoRecyclerViewModel : ViewModel() {
    //firestore instance, set when the videos are loaded
    lateinit var firestore: FirebaseFirestore

    //data collected from firestore
    val videoLiveData = MutableLiveData<MutableList<VideoData>?>()

    //getting data from firestore
    fun launchFetch() {
        viewModelScope.launch(Dispatchers.IO) {
            loadVideos()
        }
    }

    /**
     * Only starts the query. Items arrive in the success listener after this returns, and a failed
     * query publishes nothing.
     */
    private fun loadVideos() {
        //initialize firebaseFirestore
        firestore = Firebase.firestore

        //items collected from firestore
        val items = mutableListOf<VideoData>()
        // A new list per call, so each fetch replaces the earlier result rather than extending it.
        val task = firestore.collection("VideoRecycler").get()

        //to get elements from the documents
        task.addOnSuccessListener { snapshot ->
            for (document in snapshot) {
                val item = VideoData()
                item.id = document.id
                item.title = document.data["name"].toString()
                item.imageLink = document.data["imageLink"].toString()
                items.add(item)
                Log.d("imgColle", "data collected from recyclerview :${items} ")
            }
            // Publish the collected items
            viewModelScope.launch(Dispatchers.Main) {
                // Set once after the loop. An empty collection gives an empty list.
                videoLiveData.value = items
            }
        }
    }

}
