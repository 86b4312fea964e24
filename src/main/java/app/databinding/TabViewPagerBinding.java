/*
 * Abstract holder for a tabbed screen with an included toolbar, a ViewPager, a TabLayout and an
 * app bar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabViewPagerBinding extends ViewDataBinding {

    public final ToolbarBindingBase toolbar;

    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    public final AppBarLayout appBar;

    public TabViewPagerBinding(Object argBindingComponent, View argView, ToolbarBindingBase argToolbar, ViewPager argViewPager, TabLayout argTabLayout, AppBarLayout argAppBar) {
        // One local field slot, which a subclass can use to watch the included toolbar binding.
        super(argBindingComponent, argView, 1);
        this.toolbar = argToolbar;
        this.viewPager = argViewPager;
        this.tabLayout = argTabLayout;
        this.appBar = argAppBar;
    }
}
