/*
 * Loads all documents of the DilShayariTextData Firestore collection into Category objects and
 * publishes them through textLiveData. launchFetch runs loadTexts on the IO dispatcher, and the
 * query's success listener builds the list, then sets the LiveData on the main dispatcher. A
 * failed query publishes nothing.
 */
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
import app.model.Category

class DilShayariViewModel : ViewModel() {
    //firestore instance, set when the texts are loaded
    lateinit var firestore: FirebaseFirestore

    //data collected from firestore
    val textLiveData = MutableLiveData<MutableList<Category>?>()

    //getting data from firestore
    fun launchFetch() {
        viewModelScope.launch(Dispatchers.IO) {
            loadTexts()
        }
    }

    /**
     * Reading firestore before this first runs throws, because the lateinit field is only assigned
     * here.
     */
    private fun loadTexts() {
        //initialize firebaseFirestore
        firestore = Firebase.firestore

        //items collected from firestore
        val items = mutableListOf<Category>()
        // get() returns a pending Task at once, so loadTexts returns before any items exist.
        val task = firestore.collection("DilShayariTextData").get()

        //to get elements from the documents
        task.addOnSuccessListener { snapshot ->
            for (document in snapshot) {
                val item = Category()
                item.cateId = document.id
                item.type = 3
                // A missing field becomes the string "null", not a Kotlin null.
                item.title = document.data["name"].toString()
                item.image = document.data["imageLink"].toString()
                item.emoji = document.data["emoji"].toString()
                items.add(item)
                Log.d("imgColle", "data collected from recyclerview :${items} ")
            }
            // Publish the collected items
            viewModelScope.launch(Dispatchers.Main) {
                textLiveData.value = items
            }
        }
    }

}
