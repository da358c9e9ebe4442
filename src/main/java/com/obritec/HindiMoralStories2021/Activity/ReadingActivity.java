/*
 * Shows one piece of text passed in by the launching intent: onCreate inflates the layout binding,
 * makes its root the content view, then reads the "editshayari" string extra and puts it in the
 * text view.
 */
package com.obritec.HindiMoralStories2021.Activity;

import app.binding.NativeAdTextBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingActivity extends AppCompatActivity {
    public NativeAdTextBinding binding;

    /**
     * Always overwritten in onCreate before it is shown, so this default never reaches the screen.
     */
    private String storyText = "story not found";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(NativeAdTextBinding.inflate(this.getLayoutInflater()));
        // The binding is set before anything calls getBinding. Before onCreate, the uninitialized-property branch
        // is taken.
        setContentView(this.getBinding().getRoot());

        String text = this.getIntent().getStringExtra("editshayari");
        // String.valueOf turns a missing extra into the text "null" rather than leaving storyText
        // unchanged.
        this.storyText = String.valueOf(text);
        this.getBinding().textView.setText(storyText);
    }

    /**
     * Throws through the Kotlin helper when setBinding has not run yet, so the return null after
     * it is never reached.
     */
    public final NativeAdTextBinding getBinding() {
        NativeAdTextBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(NativeAdTextBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
