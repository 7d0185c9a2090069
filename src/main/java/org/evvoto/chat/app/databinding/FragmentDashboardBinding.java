package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the dashboard screen; all references are final and set once in the constructor.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    public final ImageView avatarImage;
    public final BottomNavigationView bottomNav;
    public final ConstraintLayout headerLayout;
    public final MaterialButton homeButton;
    public final ConstraintLayout navContainer;
    public final ConstraintLayout root;
    public final MaterialButton chatsButton;
    public final MaterialButton profileButton;
    public final MaterialButton settingsButton;
    public final TextView footerText;
    public final TextView subtitleText;
    public final ImageView badgeIcon;
    public final TextView titleText;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Four MaterialButtons, two ImageViews, three TextViews and two ConstraintLayouts besides root
     * are passed by position; swapping a same-typed pair compiles without error.
     */
    public FragmentDashboardBinding(ConstraintLayout rootView, BottomNavigationView bottomNav, MaterialButton chatsButton, MaterialButton homeButton, ConstraintLayout navContainer, MaterialButton profileButton, MaterialButton settingsButton, ImageView avatarImage, ImageView badgeIcon, TextView footerText, TextView subtitleText, ConstraintLayout headerLayout, TextView titleText) {
        this.root = rootView;
        this.bottomNav = bottomNav;
        this.chatsButton = chatsButton;
        this.homeButton = homeButton;
        this.navContainer = navContainer;
        this.profileButton = profileButton;
        this.settingsButton = settingsButton;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
}
