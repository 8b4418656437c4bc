/*
 * The main drawer screen with a bottom navigation bar that swaps one of four fragments into
 * fragment_container. onCreate maps the incoming "tag" extra to a bottom-bar item id, marks that
 * item as checked and shows its fragment. From then on, each bottom-bar tap goes through the same
 * showFragment.
 */
package com.torratra.astute.guardian.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.fragment.HomeFragment;
import com.torratra.astute.guardian.fragment.RoutineFragment;
import com.torratra.astute.guardian.fragment.StudentsFragment;
import com.torratra.astute.guardian.fragment.TextBooksFragment;

/**
 * The main screen: the drawer, and the fragment that the int extra "tag" names (0 or none home,
 * 1 students, 2 routine, 5 text books). The bottom bar switches among the same four.
 */
public class MainActivity extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupDrawer();

        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        // Returning true lets the tapped item show as selected.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                showFragment(item.getItemId());
                return true;
            }
        });

        int tag = getIntent().getIntExtra("tag", 0);
        // Any tag other than 1, 2 or 5, such as 3, falls back to home.
        int itemId = R.id.nav_home;
        if (tag == 1) {
            itemId = R.id.nav_students;
        } else if (tag == 2) {
            itemId = R.id.nav_routine;
        } else if (tag == 5) {
            itemId = R.id.nav_text_books;
        }
        // setChecked only highlights the item and does not run the listener, so the fragment is
        // shown by the next call.
        bottomNavigation.getMenu().findItem(itemId).setChecked(true);
        showFragment(itemId);
    }

    /**
     * Item ids that are not matched show HomeFragment.
     */
    private void showFragment(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_students) {
            fragment = new StudentsFragment();
        } else if (itemId == R.id.nav_routine) {
            fragment = new RoutineFragment();
        } else if (itemId == R.id.nav_text_books) {
            fragment = new TextBooksFragment();
        } else {
            fragment = new HomeFragment();
        }
        // replace creates a new fragment on every call and adds nothing to the back stack, so back
        // leaves the activity instead of going to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
