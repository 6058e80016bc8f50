/*
 * Butter Knife binding for one page holder in the short-video list. It fills the cover image field
 * and the container that the shared player is moved into. It has no listeners, so unbind only
 * clears the two fields.
 */
package com.rallaria.jinricaipu.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the cover and the player container of one video page.
 */
public class TikTok3Activity$TikTokAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TikTok3Activity.TikTokAdapter.ViewHolder target;

  /**
   * source is the inflated page view the holder was created with, so the lookups search only that
   * page.
   */
  public TikTok3Activity$TikTokAdapter$ViewHolder_ViewBinding(final TikTok3Activity.TikTokAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tikTokThumb = Utils.findRequiredViewAsType(source, R.id.tikTokThumb, "field 'tikTokThumb'", AppCompatImageView.class);
    // A FrameLayout is required here, because startPlay adds the player to it with
    // FrameLayout.LayoutParams.
    target.tikTokContainer = Utils.findRequiredViewAsType(source, R.id.tikTokContainer, "field 'tikTokContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TikTok3Activity.TikTokAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this call the holder's fields are null, so a later startPlay on this holder would fail
    // on the container.
    this.target = null;

    target.tikTokThumb = null;
    target.tikTokContainer = null;
  }
}
