package app.feed

import C4.a0_2
import android.app.Application
import android.util.Log
import androidx.lifecycle.A_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.c_2
import kotlinx.coroutines.launch

class ObritecKahaniViewModel(application: Application) : AndroidViewModel(application) {
    // Firestore instance for database interactions
    val firestore: FirebaseFirestore = h3.a_2.a(w3.a_2.a)

    // Firebase Storage reference, set when a category is loaded
    lateinit var storageRef: c_2

    // Mutable list to store fetched segments
    private val videoList = mutableListOf<String>()

    // LiveData for observing segment updates
    val videoLiveData = A_2<MutableList<String>>()

    // Load category data and initialize storage reference
    fun loadCategory(vCategoryData: String) {
        // storageRef is reassigned on every loadCategory call.
        storageRef = com.google.firebase.storage.a_2.b().e()
        fetchKahani(vCategoryData)
    }

    // Fetch data from Firestore for the specified category
    private fun fetchKahani(category: String) {
        viewModelScope.launch(a0_2.b()) {
            // The category text goes into the path as is, so a slash inside it would add path
            // segments.
            val documentRef = firestore.d("/ObritecKahaniText/$category/sData/data")
            val task = documentRef.j()

            task.addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot != null) {
                    val dataArray = documentSnapshot.e("data")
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

        // Add cleaned segments to the list
        for (i in result) {
            // videoList is never cleared, so each loadCategory call appends to earlier results.
            videoList.add(i)
        }

        // Log the final list and update LiveData
        Log.d("vd", "videolist:${videoList} ")
        // The same list instance is published again on every call.
        videoLiveData.j(videoList)
    }
}
