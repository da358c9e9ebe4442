/*
 * Supplies the CreationExtras used when a view model is created. A producer passed by the caller
 * wins if it returns non-null. Otherwise the extras are the lazily resolved owner's defaults, or
 * empty extras when the owner offers no defaults. The owner Lazy is shared with the store and
 * factory providers, so all three read the same owner.
 */
package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 producer;
   final Lazy lazyOwner;

   public CreationExtrasProvider(Function0 producer, Lazy lazyOwner) {
      super(0);
      this.producer = producer;
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final CreationExtras invoke() {
      // StoryListFragment passes null here, so there the owner branch decides.
      Function0 extrasProducer = this.producer;
      CreationExtras extras;
      if (extrasProducer != null) {
         extras = (CreationExtras)extrasProducer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazyOwner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
