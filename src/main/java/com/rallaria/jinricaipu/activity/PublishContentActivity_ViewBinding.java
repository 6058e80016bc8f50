/*
 * Butter Knife view binding for the recipe publishing screen. The constructor finds each view by
 * id under the source view and stores it in a field of the activity. For eleven of those views it
 * also installs a click listener that forwards the tapped view to the activity's onViewClicked.
 * unbind undoes all of this in one pass and may run only once per binding. The listener views are
 * kept in this class's own fields because unbind detaches their listeners after the activity's
 * fields have already been cleared.
 */
package com.rallaria.jinricaipu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.jinricaipu.R;

/**
 * Binds the title bar, the recipe form and its three lists of PublishContentActivity; the
 * clickable views all send their taps to onViewClicked.
 */
public class PublishContentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Set to null by unbind, and that null is the signal that makes a second
   * unbind throw.
   */
  private PublishContentActivity target;

  /**
   * Holds the same view as target.menu. unbind nulls target.menu first and still needs this
   * reference to remove the listener. The other listener view fields follow the same pattern.
   */
  private View menuView;

  private View saveView;

  private View addPublishCompletionImageView;

  private View publishCompletionImageView;

  private View menuNameTextView;

  private View xinDeTextView;

  private View skillTextView;

  private View TechnologyAddView;

  private View cookingTimeTileAddView;

  private View classifyTileAddView;

  private View backView;

  /**
   * Searches the whole window's decor view, so it only finds the form after the activity has
   * called setContentView.
   */
  public PublishContentActivity_ViewBinding(PublishContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls onViewClicked on
   * it.
   */
  public PublishContentActivity_ViewBinding(final PublishContentActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, or the view is not an AppCompatTextView, Butter Knife
    // throws an IllegalStateException whose message quotes the description string.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // The description names both the field and the method, so a missing view reports every use of
    // it. The view is looked up untyped here and cast separately on the next line.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", AppCompatImageView.class);
    menuView = view;
    // Butter Knife's debouncing listener swallows further clicks until a posted re-enable runs on
    // the main thread. Two taps landing in the same frame therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked can branch on its id. All eleven
        // listeners share this one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", AppCompatImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addPublishCompletionImage, "field 'addPublishCompletionImage' and method 'onViewClicked'");
    target.addPublishCompletionImage = Utils.castView(view, R.id.addPublishCompletionImage, "field 'addPublishCompletionImage'", LinearLayout.class);
    addPublishCompletionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publishCompletionImage, "field 'publishCompletionImage' and method 'onViewClicked'");
    target.publishCompletionImage = Utils.castView(view, R.id.publishCompletionImage, "field 'publishCompletionImage'", AppCompatImageView.class);
    publishCompletionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuNameTitle = Utils.findRequiredViewAsType(source, R.id.menuNameTitle, "field 'menuNameTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.menuNameText, "field 'menuNameText' and method 'onViewClicked'");
    // This is an edit field, yet it gets the same click forwarding as the image buttons, so a tap
    // on it also reaches onViewClicked.
    target.menuNameText = Utils.castView(view, R.id.menuNameText, "field 'menuNameText'", AppCompatEditText.class);
    menuNameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xinDeTitle = Utils.findRequiredViewAsType(source, R.id.xinDeTitle, "field 'xinDeTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.xinDeText, "field 'xinDeText' and method 'onViewClicked'");
    target.xinDeText = Utils.castView(view, R.id.xinDeText, "field 'xinDeText'", AppCompatEditText.class);
    xinDeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuLiaoTitle = Utils.findRequiredViewAsType(source, R.id.zhuLiaoTitle, "field 'zhuLiaoTitle'", AppCompatTextView.class);
    // Divider lines are bound as plain View, with no type cast, so any view class in the layout is
    // accepted.
    target.zhuLiaoTopLine = Utils.findRequiredView(source, R.id.zhuLiaoTopLine, "field 'zhuLiaoTopLine'");
    target.zhuLiaoHLine = Utils.findRequiredView(source, R.id.zhuLiaoHLine, "field 'zhuLiaoHLine'");
    target.zhuLiaoBtomLine = Utils.findRequiredView(source, R.id.zhuLiaoBtomLine, "field 'zhuLiaoBtomLine'");
    // Only the RecyclerView is bound here. Its layout manager and adapter are left to the
    // activity.
    target.publishZhuLiaoList = Utils.findRequiredViewAsType(source, R.id.publishZhuLiaoList, "field 'publishZhuLiaoList'", RecyclerView.class);
    target.fuLiaoTitle = Utils.findRequiredViewAsType(source, R.id.fuLiaoTitle, "field 'fuLiaoTitle'", AppCompatTextView.class);
    target.fuLiaoTopLine = Utils.findRequiredView(source, R.id.fuLiaoTopLine, "field 'fuLiaoTopLine'");
    target.fuLiaoHLine = Utils.findRequiredView(source, R.id.fuLiaoHLine, "field 'fuLiaoHLine'");
    target.fuLiaoBtomLine = Utils.findRequiredView(source, R.id.fuLiaoBtomLine, "field 'fuLiaoBtomLine'");
    target.publishFuLiaoList = Utils.findRequiredViewAsType(source, R.id.publishFuLiaoList, "field 'publishFuLiaoList'", RecyclerView.class);
    target.buZhouTitle = Utils.findRequiredViewAsType(source, R.id.buZhouTitle, "field 'buZhouTitle'", AppCompatTextView.class);
    target.buZhouTips = Utils.findRequiredViewAsType(source, R.id.buZhouTips, "field 'buZhouTips'", AppCompatTextView.class);
    target.publishBuZhouList = Utils.findRequiredViewAsType(source, R.id.publishBuZhouList, "field 'publishBuZhouList'", RecyclerView.class);
    target.skillTitle = Utils.findRequiredViewAsType(source, R.id.skillTitle, "field 'skillTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.skillText, "field 'skillText' and method 'onViewClicked'");
    target.skillText = Utils.castView(view, R.id.skillText, "field 'skillText'", AppCompatEditText.class);
    skillTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", AppCompatTextView.class);
    target.technologyLine = Utils.findRequiredView(source, R.id.technologyLine, "field 'technologyLine'");
    // The id and the field both start with an upper-case T. They must match exactly, or the lookup
    // fails at runtime.
    view = Utils.findRequiredView(source, R.id.TechnologyAdd, "field 'TechnologyAdd' and method 'onViewClicked'");
    target.TechnologyAdd = Utils.castView(view, R.id.TechnologyAdd, "field 'TechnologyAdd'", AppCompatImageView.class);
    TechnologyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TechnologyAddText = Utils.findRequiredViewAsType(source, R.id.TechnologyAddText, "field 'TechnologyAddText'", AppCompatTextView.class);
    target.cookingTimeTile = Utils.findRequiredViewAsType(source, R.id.cookingTimeTile, "field 'cookingTimeTile'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cookingTimeTileAdd, "field 'cookingTimeTileAdd' and method 'onViewClicked'");
    target.cookingTimeTileAdd = Utils.castView(view, R.id.cookingTimeTileAdd, "field 'cookingTimeTileAdd'", AppCompatImageView.class);
    cookingTimeTileAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cookingTimeTileAddText = Utils.findRequiredViewAsType(source, R.id.cookingTimeTileAddText, "field 'cookingTimeTileAddText'", AppCompatTextView.class);
    target.cookingTimeTileAddLine = Utils.findRequiredView(source, R.id.cookingTimeTileAddLine, "field 'cookingTimeTileAddLine'");
    target.classifyTile = Utils.findRequiredViewAsType(source, R.id.classifyTile, "field 'classifyTile'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.classifyTileAdd, "field 'classifyTileAdd' and method 'onViewClicked'");
    target.classifyTileAdd = Utils.castView(view, R.id.classifyTileAdd, "field 'classifyTileAdd'", AppCompatImageView.class);
    classifyTileAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classifyTileAddText = Utils.findRequiredViewAsType(source, R.id.classifyTileAddText, "field 'classifyTileAddText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishContentActivity target = this.target;
    // A second unbind on the same binding ends here with an exception instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above trips even if a later step in
    // this method fails.
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any use of these fields
    // after unbind gets null.
    target.title = null;
    target.menu = null;
    target.save = null;
    target.titleBar = null;
    target.addPublishCompletionImage = null;
    target.publishCompletionImage = null;
    target.menuNameTitle = null;
    target.menuNameText = null;
    target.xinDeTitle = null;
    target.xinDeText = null;
    target.zhuLiaoTitle = null;
    target.zhuLiaoTopLine = null;
    target.zhuLiaoHLine = null;
    target.zhuLiaoBtomLine = null;
    target.publishZhuLiaoList = null;
    target.fuLiaoTitle = null;
    target.fuLiaoTopLine = null;
    target.fuLiaoHLine = null;
    target.fuLiaoBtomLine = null;
    target.publishFuLiaoList = null;
    target.buZhouTitle = null;
    target.buZhouTips = null;
    target.publishBuZhouList = null;
    target.skillTitle = null;
    target.skillText = null;
    target.technology = null;
    target.technologyLine = null;
    target.TechnologyAdd = null;
    target.TechnologyAddText = null;
    target.cookingTimeTile = null;
    target.cookingTimeTileAdd = null;
    target.cookingTimeTileAddText = null;
    target.cookingTimeTileAddLine = null;
    target.classifyTile = null;
    target.classifyTileAdd = null;
    target.classifyTileAddText = null;
    target.back = null;

    // Each listener captured the activity. Removing it stops the view from keeping the activity
    // reachable through the listener.
    menuView.setOnClickListener(null);
    menuView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    addPublishCompletionImageView.setOnClickListener(null);
    addPublishCompletionImageView = null;
    publishCompletionImageView.setOnClickListener(null);
    publishCompletionImageView = null;
    menuNameTextView.setOnClickListener(null);
    menuNameTextView = null;
    xinDeTextView.setOnClickListener(null);
    xinDeTextView = null;
    skillTextView.setOnClickListener(null);
    skillTextView = null;
    TechnologyAddView.setOnClickListener(null);
    TechnologyAddView = null;
    cookingTimeTileAddView.setOnClickListener(null);
    cookingTimeTileAddView = null;
    classifyTileAddView.setOnClickListener(null);
    classifyTileAddView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
