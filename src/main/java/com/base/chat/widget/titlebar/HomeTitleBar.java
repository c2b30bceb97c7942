/*
 * A title bar that inflates its layout into itself and sends taps on the search, more and back
 * icons to one click handler. The show and hide helpers only change which icons are visible, and
 * showSearchButton also re-anchors the search icon. Title text is built with SpanUtils.
 * setTitle(String) stores the plain title, and setAppendTitle needs that stored title, so it does
 * nothing until setTitle has run. The more popup is created on the first tap and reused after
 * that.
 */
package com.base.chat.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.base.chat.feature.search.curr.SearchActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.zhzqbvraccs.jqs.R;

import databinding.TmdHomeTitleBarBinding;

import menu.MorePopupWindow;

import util.DimenUtil;

public class HomeTitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * RelativeLayout.
     */
    public final TmdHomeTitleBarBinding binding;
    public String title;
    /**
     * Stays null until the more icon is first tapped. After that it keeps its first anchor view.
     */
    public MorePopupWindow moreMenu;

    public HomeTitleBar(Context context) {
        this(context, null);
    }

    public HomeTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, passing null attributes and a default style of 0.
     */
    public HomeTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tmd_home_title_bar, this, true);
        binding.ivSearch.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    public void hideMoreButton() {
        binding.ivMore.setVisibility(View.GONE);
    }

    public void hideSearchButton() {
        binding.ivSearch.setVisibility(View.GONE);
    }

    /**
     * Also hides search, so a later showSearchButton call is needed to bring it back.
     */
    public void showBackButton() {
        binding.ivBack.setVisibility(VISIBLE);
        binding.ivSearch.setVisibility(View.GONE);
    }


    /**
     * Only the v from the first call is used as the anchor, because later calls reuse the existing
     * window.
     */
    public final void showMoreMenu(View v) {
        if (moreMenu == null) {
            moreMenu = new MorePopupWindow(v);
        }
        moreMenu.show();
    }

    public void showSearchButton() {
        binding.ivSearch.setVisibility(View.VISIBLE);
        // Places the search button next to the more button, vertically centred in the root
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.endToStart = R.id.iv_more;
        layoutParams.topToTop = R.id.clRoot;
        layoutParams.bottomToBottom = R.id.clRoot;
        // 15 is converted by DimenUtil.dpToPx before use as a pixel margin.
        layoutParams.rightMargin = DimenUtil.dpToPx(15.0F);
        // These new params replace any constraints the layout file gave the search icon.
        binding.ivSearch.setLayoutParams(layoutParams);
    }


    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound icons, so any other view that uses this
        // listener is ignored.
        if (v == binding.ivMore) {
            showMoreMenu(v);
        } else if (v == binding.ivSearch) {
            SearchActivity.start(v.getContext());
        } else if (v == binding.ivBack) {
            Context context = getContext();
            // If the context is not an Activity (for example a wrapper context), a back tap does
            // nothing.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }
    }

    /**
     * With a null runningType this shows only the title at sp_16. Otherwise it renders
     * title(runningType): the parentheses at sp_15 and runningType at sp_17, both centre-aligned.
     * For example, "Chats" and "2" give "Chats(2)".
     */
    public void setAppendTitle(String runningType) {
        if (binding == null) return;
        // title is null until setTitle(String) has run, or after it was called with null.
        if (title == null) return;
        if (runningType == null) {
            SpanUtils.with(binding.tvTitle).append(title).setFontSize((int) getResources().getDimension(com.base.social.R.dimen.sp_16)).create();
        } else {
            SpanUtils.with(binding.tvTitle).append(title)
                    .setFontSize((int) getResources().getDimension(com.base.social.R.dimen.sp_16))
                    .append("(")
                    .setFontSize((int) getResources().getDimension(com.base.social.R.dimen.sp_15))
                    .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .append(runningType)
                    .setFontSize((int) getResources().getDimension(com.base.social.R.dimen.sp_17))
                    .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .append(")")
                    .setFontSize((int) getResources().getDimension(com.base.social.R.dimen.sp_15))
                    .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .create();
        }
    }

    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    /**
     * Keeps the plain title so setAppendTitle can rebuild it. Calling this again replaces any
     * suffix added before.
     */
    public void setTitle(String title) {
        if (binding == null) return;
        this.title = title;
        SpanUtils.with(binding.tvTitle).append(title).setFontSize((int) getResources().getDimension(com.base.social.R.dimen.sp_16)).create();
    }

}
