/*
 * Returns the ViewModelStore of the lazily resolved owner, read on each call; that store keeps the
 * created view model.
 */
package app.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final Lazy lazyOwner;

   public ViewModelStoreProvider(Lazy lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
   }
}
