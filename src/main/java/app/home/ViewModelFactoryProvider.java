/*
 * Chooses the ViewModelProvider.Factory used to create the view model. It uses the lazily resolved
 * owner's default factory when the owner offers one and it is non-null, and the fragment's own
 * default factory otherwise. In StoryListFragment the owner is that same fragment, so both
 * branches end at the fragment's factory.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final Lazy lazyOwner;

   public ViewModelFactoryProvider(Fragment fragment, Lazy lazyOwner) {
      super(0);
      this.fragment = fragment;
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazyOwner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // Reached when the owner is not a HasDefaultViewModelProviderFactory or returned a null
      // factory.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      return factory;
   }
}
