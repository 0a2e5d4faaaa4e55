/*
 * Holds direct references to the views of the author-words block, read once from its generated
 * view binding at construction, so callers can fill and style them without repeated lookups.
 */
package com.brilavan.lite.ui.read.readviewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.databinding.PublicBookAuthorWordsBinding;
import com.brilavan.lite.ui.view.RoundImageView;

public class ViewHolderAuthorWords {

    private PublicBookAuthorWordsBinding binding;

    public LinearLayout linearLayout;
    public View line;
    public TextView title;
    public TextView name;
    public RoundImageView imageView;
    public TextView content;

    /**
     * The given view must be the root of the author-words layout, because binding it to a view of
     * another layout fails here rather than later.
     */
    public ViewHolderAuthorWords(View inflate) {
        binding = PublicBookAuthorWordsBinding.bind(inflate);
        initViewReferences();
    }

    private void initViewReferences() {
        linearLayout = binding.bookAuthorLayout;
        line = binding.bookAuthorLine;
        title = binding.bookAuthorTitle;
        name = binding.bookAuthorName;
        imageView = binding.bookAuthorImage;
        content = binding.bookAuthorContent;
    }
}
