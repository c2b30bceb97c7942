/*
 * Shows the picture URLs passed in the intent as full-screen pages of a ViewPager2 on black,
 * opening at the given index. Each page is a TmdImageView that fits its picture inside the screen
 * and closes the activity when tapped.
 */
package com.base.chat.feature.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.oblaria.androidutils.widget.imageview.TmdImageView;

/** The picture preview: the given pictures full screen, one a page; a tap closes it. */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Key of the String[] extra listing the picture URLs, one page each; when it is absent the
     * pager has no pages at all.
     */
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_INDEX = "index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] urls = getIntent().getStringArrayExtra(EXTRA_URLS);
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TmdImageView image = new TmdImageView(parent.getContext());
                // ViewPager2 requires each page to fill the pager, so both sides are MATCH_PARENT.
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TmdImageView) holder.itemView).loadUrl(urls[position]);
            }

            @Override
            public int getItemCount() {
                return urls == null ? 0 : urls.length;
            }
        });
        // Set after setAdapter so the pager has items to move to; false jumps there without the
        // scroll animation, and the index is 0 when the extra is absent. Example: index 2 opens on
        // the third URL.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0), false);
        setContentView(pager);
    }

}
