package app.feed

import C4.a0_2
import android.util.Log
import androidx.lifecycle.A_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import model.ShayariItem
import w3.a_2

class DilShayariViewModel : ViewModel() {
    //firestore instance, set when the texts are loaded
    lateinit var firestore: FirebaseFirestore

    //data collected from firestore
    val textLiveData = A_2<MutableList<ShayariItem>?>()

    //getting data from firestore
    fun launchFetch() {
        viewModelScope.launch(a0_2.b()) {
            loadTexts()
        }
    }

    /**
     * Only starts the query. Items are filled in later by the success listener, after this
     * returns, and a failed query leaves textLiveData as it was.
     */
    private fun loadTexts() {
        //initialize firebaseFirestore
        firestore = h3.a_2.a(a_2.a)

        //items collected from firestore
        val items = mutableListOf<ShayariItem>()
        // items is local to each call, so every fetch publishes a fresh list instead of adding to
        // the previous one.
        val task = firestore.c("DilShayariTextData").h()

        //to get elements from the documents
        task.addOnSuccessListener { snapshot ->
            for (document in snapshot) {
                val item = ShayariItem()
                item.id = document.h()
                // Every item from this collection gets category 3.
                item.category = 3
                item.name = document.f()["name"].toString()
                item.imageLink = document.f()["imageLink"].toString()
                item.emoji = document.f()["emoji"].toString()
                items.add(item)
                Log.d("imgColle", "data collected from recyclerview :${items} ")
            }
            // Publish the collected items
            viewModelScope.launch(a0_2.c()) {
                // Set once after the loop, so observers get the whole batch. An empty collection
                // gives an empty list.
                textLiveData.l(items)
            }
        }
    }

}
