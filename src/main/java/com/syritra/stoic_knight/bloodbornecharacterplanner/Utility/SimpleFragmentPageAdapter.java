/*
 * Supplies the six tabs of the character pager: stats, weapons, armor, hunter tools, runes and
 * blood gems. getItem builds a new fragment for each position and hands it the optional bundle,
 * and getPageTitle returns the matching localized title. pagecount, the switch in getItem and the
 * title array must all list the same six pages in the same order.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.ArmorFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.BloodGemsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.HunterToolsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.RunesFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.StatsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments.WeaponsFragment;
import com.syritra.stoic_knight.bloodbornecharacterplanner.R;

public class SimpleFragmentPageAdapter extends FragmentPagerAdapter {

    /**
     * Must equal both the number of cases in getItem and the length of tabTitle.
     */
    private int pagecount = 6;
    private final Bundle FRAGMENT_BUNDLE;
    Context context;

    public SimpleFragmentPageAdapter (FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // The two-argument constructor leaves the bundle null, so the fragments get no arguments.
        this.FRAGMENT_BUNDLE = null;
    }

    public SimpleFragmentPageAdapter (FragmentManager fm, Context context, Bundle bundle) {
        super(fm);
        this.context = context;
        this.FRAGMENT_BUNDLE = bundle;
    }

    @Override
    public Fragment getItem (int position) {
        Fragment fragment = null;

        // A position outside 0–5 leaves fragment null; if a bundle is also set, setArguments then
        // throws NullPointerException.
        switch (position) {
            case 0:
                fragment = new StatsFragment();
                break;
            case 1:
                fragment = new WeaponsFragment();
                break;
            case 2:
                fragment = new ArmorFragment();
                break;
            case 3:
                fragment = new HunterToolsFragment();
                break;
            case 4:
                fragment = new RunesFragment();
                break;
            case 5:
                fragment = new BloodGemsFragment();
                break;
        }
        if (FRAGMENT_BUNDLE != null) {
            // The same Bundle instance is handed to every page fragment.
            fragment.setArguments(FRAGMENT_BUNDLE);
        }
        return fragment;
    }

    @Override
    public int getCount () {
        return pagecount;
    }

    @Override
    public CharSequence getPageTitle (int position) {

        // The order here matches the positions in getItem.
        String[] tabTitle = {
            context.getResources().getString(R.string.stats_label),
            context.getResources().getString(R.string.weapons_label),
            context.getResources().getString(R.string.armor_label),
            context.getResources().getString(R.string.hunter_tools_label),
            context.getResources().getString(R.string.runes_label),
            context.getResources().getString(R.string.bloodGems)
        };

        // A position outside 0–5 throws ArrayIndexOutOfBoundsException.
        return tabTitle[position];
    }

}
