package com.rallaria.jinricaipu.base;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.activity.LoginActivity;

import kale.ui.shatter.ShatterManager;

/**
 * Common base of the app's screens: one ShatterManager per activity (made on first use), a short
 * toast, and the signed-in check.
 */
public class BaseActivity extends AppCompatActivity {

    private ShatterManager shatterManager = null;

    /**
     * Made on the first call and kept for the activity's life, so later calls return the same
     * manager.
     */
    public ShatterManager getShatterManager() {
        if (shatterManager == null) {
            shatterManager = new ShatterManager(this);
        }
        return shatterManager;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when a user is signed in. For a guest it opens LoginActivity and returns false.
     */
    public boolean isLogin() {
        // A missing flag counts as signed out.
        if (App.sharedPreferences.getBoolean("isLogin", false)) {
            return true;
        }
        // Callers get false at once, before the user has signed in on the started screen.
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    @Override
    protected void onDestroy() {
        // Lets every added shatter run its onSelfDestroy.
        if (shatterManager != null) {
            shatterManager.onDestroy();
        }
        super.onDestroy();
    }
}
