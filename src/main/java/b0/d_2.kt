/*
 * Looks up a ViewModel in a ViewModelStore by key and returns it if it is of the requested class.
 * Otherwise it builds one through the factory, with the key added to the creation extras, and
 * stores it under that key.
 */
package b0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import c0.g_2
import kotlin.reflect.KClass

/** ViewModel lookup/creation helper. */
internal class d_2(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    /**
     * Returns [ViewModel] for a given [modelClass] and [key] from internal store,
     * or creates a new one and puts into the store.
     */
    fun <T : ViewModel> a(modelClass: KClass<T>, key: String = g_2.a.c(modelClass)): T {
        val viewModel = store[key]
        // isInstance is false for null, so a missing key and an entry of another class both go to
        // creation. In the second case, the put below replaces the old entry under the same key.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                // onRequery runs only when an existing instance is reused, never right after
                // creation.
                factory.onRequery(viewModel as ViewModel)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        } else {
            // The copy keeps the shared extras field unchanged between calls, so each call adds
            // only its own key.
            val withKey = MutableCreationExtras(extras).apply {
                set(g_2.a_2.a, key)
            }
            val createdViewModel = e_2.a(factory, modelClass, withKey)
            store.put(key, createdViewModel)
            @Suppress("UNCHECKED_CAST")
            return createdViewModel as T
        }
    }
}
