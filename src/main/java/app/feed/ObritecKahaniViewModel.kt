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

class ObritecKahaniViewModel(application: Application) : AndroidViewModel(application) {
    // Firestore instance for database interactions
    val firestore: FirebaseFirestore = Firebase.firestore

    // Firebase Storage reference, set when a category is loaded
    lateinit var storageRef: StorageReference

    // Mutable list to store fetched segments
    private val videoList = mutableListOf<String>()

    // LiveData for observing segment updates
    val videoLiveData = MutableLiveData<MutableList<String>>()

    // Load category data and initialize storage reference
    fun loadCategory(vCategoryData: String) {
        // storageRef is reassigned on every loadCategory call.
        storageRef = FirebaseStorage.getInstance().reference
        fetchKahani(vCategoryData)
    }

    // Fetch data from Firestore for the specified category
    private fun fetchKahani(category: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The category text goes into the path as is, so a slash inside it would add path
            // segments.
            val documentRef = firestore.document("/ObritecKahaniText/$category/sData/data")
            val task = documentRef.get()

            task.addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot != null) {
                    val dataArray = documentSnapshot.get("data")
                    parseVideos(dataArray.toString())
                }
            }
        }
    }

    // Process segments into a cleaned list and update LiveData
    private fun parseVideos(s: String) {
        // Clean and split the input string into individual segments
        val cleaned =
            s.replace("<item>", "").replace("</item>", ":cut-").replace("\\n", "\n")
                .split(":cut-")
        // Literal backslash-n pairs become real line breaks. Example:
        // "<item>a</item><item>b</item>" becomes "a:cut-b:cut-", which splits into "a", "b" and a
        // trailing "" that is kept.
        val result = cleaned.map { it.trim() }

        // Log the number of processed segments
        Log.d("imgList", "result is ${result.size} ")

        // Add cleaned segments to the list, in place of the previous category's
        videoList.clear()
        for (i in result) {
            videoList.add(i)
        }

        // Log the final list and update LiveData
        Log.d("vd", "videolist:${videoList} ")
        // The same list instance is published again on every call.
        videoLiveData.postValue(videoList)
    }
}
