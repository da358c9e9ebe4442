package app.feed

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.VideoData

class VideoDetailViewModel(application: Application) : AndroidViewModel(application) {
    // Firestore instance for database interactions
    val firestore: FirebaseFirestore = Firebase.firestore

    // Firebase Storage reference, set when a video is loaded
    lateinit var storageRef: StorageReference

    // Mutable list to store fetched video segments
    private val segments = mutableListOf<String>()

    // LiveData for observing video data updates
    val segmentLiveData = MutableLiveData<MutableList<String>>()

    // Load video category data and initialize storage reference
    fun loadVideo(vCategoryData: VideoData) {
        storageRef = FirebaseStorage.getInstance().reference
        fetchVideoData(vCategoryData)
    }

    // Fetch video data from Firestore for the specified category
    private fun fetchVideoData(category: VideoData) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each video's data is read from a path built from its own id.
            val documentRef = firestore.document("/VideoRecycler/${category.id}/vData/data")
            val task = documentRef.get()

            task.addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot != null) {
                    val dataArray = documentSnapshot.get("data")
                    parseSegments(dataArray.toString())
                }
            }
        }
    }

    // Process video segments into a cleaned list and update LiveData
    private fun parseSegments(s: String) {
        // Split the input string into individual video segments
        val cleaned =
            s.split(",")
        // Example: "a, b ,c" gives "a", "b", "c". Empty text gives one empty entry, and a trailing
        // comma adds an empty last entry.
        val result = cleaned.map { it.trim() }

        // Log the number of processed videos
        Log.d("imgList", "result is ${result.size} ")

        // Add cleaned video segments to the list, in place of the previous video's
        segments.clear()
        for (i in result) {
            segments.add(i)
        }

        // Log the final list of videos and update LiveData
        Log.d("vd", "videolist:${segments} ")
        // The same list instance is published each time.
        segmentLiveData.postValue(segments)
    }
}
