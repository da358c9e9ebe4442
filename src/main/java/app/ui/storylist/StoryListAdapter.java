/*
 * Shows Category items as image-and-title rows in a RecyclerView and opens a screen when a row is
 * tapped. onCreateViewHolder inflates an ImageTextItemBinding per row, and onBindViewHolder hands
 * it to bindStory, which fills the row through StoryViewHolder.bind and installs a click listener
 * that leads to openStory. Type 1 items open VideoCategoryActivity with no extras; every other
 * item opens ShayariListActivity carrying its id, cate id, trimmed title and emoji.
 * StoryDiffCallback compares submitted lists by equality.
 */
package app.ui.storylist;

import app.R;
import app.model.Category;
import app.notify.NotificationHelper;

import app.binding.ImageTextItemBinding;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.HindiMoralStories2021.Video.VideoCategoryActivity;
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity;
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity;
import com.bumptech.glide.Glide;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class StoryListAdapter extends ListAdapter {
    private final Context context;
    /**
     * Used by onCreateViewHolder for every row inflation.
     */
    private final LayoutInflater inflater;

    public StoryListAdapter(final Context context, final LayoutInflater layoutInflater) {
        // The shared StoryDiffCallback decides, through Category equality, which rows changed when
        // a new list is submitted.
        super(StoryDiffCallback.INSTANCE);
        this.context = context;
        this.inflater = layoutInflater;
    }


    public static final class StoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageTextItemBinding binding;

        public StoryViewHolder(final ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ImageTextItemBinding getBinding() {
            return binding;
        }

        /**
         * Loads the item image into thumbnailImage through Glide, then sets the title and the
         * typeface held by SplashScreenActivity.Companion.
         */
        public final void bind(final Category current) {
            // Glide is tied to itemView, the placeholder shows until the image loads, and
            // centerCrop fills the thumbnail's bounds.
            Glide.with(this.itemView).load(current.getImage()).placeholder(R.drawable.story_placeholder).centerCrop().into(this.binding.thumbnailImage);
            this.binding.labelText.setText(current.getTitle());
            this.binding.labelText.setTypeface(SplashScreenActivity.Companion.getTypeface());
        }

        /**
         * Type 1 goes to the video category screen without extras; any other type goes to
         * ShayariListActivity.
         */
        public final void openStory(final Category current, final int position) {
            if (current.getType() == 1) {
                final Intent intent = new Intent(this.itemView.getContext(), VideoCategoryActivity.class);
                this.itemView.getContext().startActivity(intent);
            } else {
                final Intent intent = new Intent(this.itemView.getContext(), ShayariListActivity.class);
                if (current.getId() == 1) {
                    // Adapter positions start at 0, so the first row sends an aaratiID of 1.
                    final int rowNumber = position + 1;
                    intent.putExtra("aaratiID", rowNumber);
                }
                intent.putExtra("_id", current.getId());
                final NotificationHelper instance = NotificationHelper.INSTANCE;
                intent.putExtra(instance.getCateIdKey(), current.getCateId());
                // The title is trimmed before sending, while bind shows it untrimmed.
                intent.putExtra(instance.getCateTitleKey(), StringsKt.trim(current.getTitle()).toString());
                intent.putExtra(instance.getEmojiKey(), current.getEmoji());
                Log.d("exempt", "current emoji data :" + current.getEmoji() + " ");
                this.itemView.getContext().startActivity(intent);
            }
        }
    }

    /**
     * Routes a row click to openStory with the item captured at bind time and the position read at
     * click time.
     */
    private static final void onStoryClicked(final StoryViewHolder holder, final Category current, final int position, final View view) {

        holder.openStory(current, position);
    }

    public
    void bindStory(final StoryViewHolder holder, final int position) {
        // The raw ListAdapter returns Object, hence the cast; a non-Category item throws
        // ClassCastException here.
        final Category current = (Category) this.getItem(position);
        holder.bind(current);
        // The position is read when the row is clicked, so a row that a later list moved without
        // rebinding sends the position it has now.
        holder.getBinding().contentLayout.setOnClickListener(view -> {

            // If the row was removed before the click runs, the position is NO_POSITION (-1), so
            // an id-1 item then sends 0 as aaratiID.
            onStoryClicked(holder, current, holder.getBindingAdapterPosition(), view);
        });
    }


    @Override
    public StoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Not attached here because RecyclerView adds the row itself, while inflating against
        // parent still applies its layout params.
        final ImageTextItemBinding binding = ImageTextItemBinding.inflate(this.inflater, parent, false);
        return new StoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates StoryViewHolder.
        bindStory((StoryViewHolder) holder, position);
    }


    /**
     * Single shared instance through INSTANCE; the private constructor allows no others.
     */
    public static final class StoryDiffCallback extends DiffUtil.ItemCallback {
        public static final StoryDiffCallback INSTANCE = new StoryDiffCallback();

        private StoryDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return itemsMatch((Category) oldItem, (Category) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return contentsMatch((Category) oldItem, (Category) newItem);
        }

        /**
         * Both checks use Objects.equals, so items that differ under Category.equals are treated
         * by DiffUtil as a removal plus an insertion rather than an updated row, and contentsMatch
         * runs only for items already equal, where it returns true.
         */
        public boolean itemsMatch(Category oldItem, Category newItem) {
            return Objects.equals(oldItem, newItem);
        }

        public boolean contentsMatch(Category oldItem, Category newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }

}
