/*
 * Tests MinevikDetailsActivity, the paged reader. open builds it from the first item's chapters
 * with an ad page spliced in at index 1, so the second real chapter sits on page 2. Content stays
 * hidden behind a progress view for the first three seconds, and page finds the current
 * AdhyayamFragment by ViewPager2's tag. Other tests check that swipes skip ad pages, that the
 * interstitial is timed as the INTER_AD_COUNT preference records, that banners sit between parts,
 * and that the scroll, zoom and pinch controls work.
 */
package com.privevo.puranalu_charithralu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.minevik.screens.AdhyayamFragment;
import app.minevik.screens.ContentType;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import util.PreferenceStore;

import data.AppContent;
import model.AdhyayamItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    @After
    public void noFill() {
        AdSettings.setTestFill(false);
    }

    /** The first item's chapters with an ad page after the first, opened at chapter 2 (page 2). */
    private static ActivityController<MinevikDetailsActivity> open() {
        ArrayList<AdhyayamItem> chapters = AppContent.minevikList().get(0).adhyayams;
        AdhyayamItem ad = new AdhyayamItem();
        ad.isAd = true;
        // Once the ad takes index 1, chapters.get(2) is the second real chapter and the reader
        // opens on page 2.
        chapters.add(1, ad);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MinevikDetailsActivity.class)
                .putExtra("INTENT_MINEVIK_TITLE", "The Sage by the River")
                .putExtra("INTENT_ADHYAYAM", chapters.get(2))
                .putExtra("INTENT_TYPE", ContentType.MINEVIK)
                .putExtra("INTENT_ADHYAYAM_LIST", chapters);
        ActivityController<MinevikDetailsActivity> controller = Robolectric.buildActivity(MinevikDetailsActivity.class, intent).setup();
        // setup takes the activity through resume, and the idle runs work it posted along the way.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The page shown once the reader has revealed its content. */
    private static AdhyayamFragment page(MinevikDetailsActivity activity) {
        // Waiting 3000 ms ensures the content has been revealed before the fragment is looked up.
        idle(3000);
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which is the
        // position by default.
        return (AdhyayamFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void readerOpensAtTheChapterRevealsItAndRunsItsButtons() {
        MinevikDetailsActivity activity = open().get();
        assertEquals("The Sage by the River", activity.getTitle().toString());
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        // The subtitle counts only chapters: page 0 reads "1" and page 2 reads "2", because the ad
        // on page 1 is not counted.
        assertEquals("2", activity.getSupportActionBar().getSubtitle().toString());
        assertEquals(View.GONE, activity.binding.content.getVisibility());
        idle(2900);
        // At 2900 ms the progress view is still up, and by 3000 ms the content shows and progress
        // is gone.
        assertEquals(View.VISIBLE, activity.binding.progress.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, activity.binding.content.getVisibility());
        assertEquals(View.GONE, activity.binding.progress.getVisibility());

        activity.binding.overlay.performClick();
        // The overlay hides itself on click, and the hide and show buttons swap which one of
        // navigation and btnShowNavigation is visible.
        assertEquals(View.GONE, activity.binding.overlay.getVisibility());
        activity.binding.btnHideNavigation.performClick();
        assertEquals(View.GONE, activity.binding.navigation.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnShowNavigation.getVisibility());
        activity.binding.btnShowNavigation.performClick();
        assertEquals(View.VISIBLE, activity.binding.navigation.getVisibility());
        assertEquals(View.GONE, activity.binding.btnShowNavigation.getVisibility());
        activity.binding.btnHome.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // Without a fill no interstitial object is ever made.
        assertNull(activity.getInterstitialAd());
    }

    @Test
    public void swipeOntoAnAdPageLandsOnTheChapterBeyondIt() {
        AdSettings.setTestFill(true);
        // Starting from the chapter list with a fill gives the reader the ad-bearing list the app
        // builds itself, which has its ad at index 1.
        MinevikActivity list = Robolectric.buildActivity(MinevikActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MinevikActivity.class).putExtra("INTENT_TYPE", ContentType.MINEVIK)).setup().get();
        // idle(0) runs only work that is already due, without moving the clock.
        idle(0);
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.g9).performClick();
        MinevikDetailsActivity activity = Robolectric.buildActivity(MinevikDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ViewPager2 pager = activity.binding.viewPager;
        idle(3000);
        assertTrue(activity.items.get(1).isAd);
        // Dragging forward from page 0 lands on the ad at page 1 and moves on to page 2, while
        // dragging back from 2 passes the ad and stops at 0.
        swipe(pager, -1);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("2", activity.getSupportActionBar().getSubtitle().toString());
        swipe(pager, 1);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1", activity.getSupportActionBar().getSubtitle().toString());
    }

    /** Drags the pager by most of a page, forward for a negative direction, and lets it settle. */
    private static void swipe(ViewPager2 pager, int direction) {
        pager.beginFakeDrag();
        for (int step = 0; step < 6; step++) {
            // Each of the six steps drags a tenth of the width with a 16 ms frame between steps.
            // Six tenths is past half a page, so the pager settles on the neighbouring page.
            pager.fakeDragBy(direction * pager.getWidth() / 10f);
            idle(16);
        }
        pager.endFakeDrag();
        // Two seconds lets the settle finish, along with any page change that follows from landing
        // on an ad.
        idle(2000);
    }

    @Test
    public void interstitialShowsHalfASecondAfterLoadingUnlessFinishing() {
        MinevikDetailsActivity noFill = open().get();
        idle(1000);
        // With no fill the count is never written, and the same holds for an activity that
        // finishes before the show.
        assertFalse(new PreferenceStore(noFill).preferences.contains("INTER_AD_COUNT"));

        AdSettings.setTestFill(true);
        MinevikDetailsActivity finishing = open().get();
        finishing.finish();
        idle(1000);
        assertFalse(new PreferenceStore(finishing).preferences.contains("INTER_AD_COUNT"));

        MinevikDetailsActivity shown = open().get();
        idle(400);
        assertFalse(new PreferenceStore(shown).preferences.contains("INTER_AD_COUNT"));
        idle(100);
        // The count is still absent at 400 ms and reads "1" at 500 ms, which puts the show half a
        // second after the load.
        assertEquals("1", new PreferenceStore(shown).preferences.getString("INTER_AD_COUNT", null));
    }

    @Test
    public void chapterPageShowsEachPartFollowedByABanner() {
        MinevikDetailsActivity activity = open().get();
        LinearLayout parts = page(activity).binding.txtLayout;
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.ad_margin);
        // Six children alternate: parts at even indices and banners at 1, 3 and 5, so each of the
        // three parts is followed by a banner, and index 2 is the second part.
        assertEquals(6, parts.getChildCount());
        assertTrue(((TextView) parts.getChildAt(2)).getText().toString().startsWith("The sage pointed at the water"));
        for (int i = 1; i < 6; i += 2) {
            LinearLayout banner = (LinearLayout) parts.getChildAt(i);
            assertTrue(banner.getChildAt(0) instanceof AdView);
            // Each banner wrapper has ad_margin both above and below.
            assertEquals(margin, ((LinearLayout.LayoutParams) banner.getLayoutParams()).topMargin);
            assertEquals(margin, ((LinearLayout.LayoutParams) banner.getLayoutParams()).bottomMargin);
        }
    }

    @Test
    public void scrollButtonTogglesAndZoomStepsTheChaptersPartsWithinLimits() {
        AdhyayamFragment page = page(open().get());
        page.binding.fabScroll.performClick();
        // The first click sets scrollDown false and shows the up arrow, and the second click flips
        // it back to the down arrow.
        assertFalse(page.scrollDown);
        assertEquals(android.R.drawable.arrow_up_float, shadowOf(page.binding.fabScroll.getDrawable()).getCreatedFromResId());
        page.binding.fabScroll.performClick();
        assertEquals(android.R.drawable.arrow_down_float, shadowOf(page.binding.fabScroll.getDrawable()).getCreatedFromResId());

        TextView part = (TextView) page.binding.txtLayout.getChildAt(2);
        float base = part.getTextSize();
        page.binding.zoomIn.performClick();
        // Zoom in adds 1.0 and zoom out removes 0.5: base becomes base+1, then base+0.5, and two
        // more outs stop at base, the floor here.
        assertEquals(base + 1.0F, part.getTextSize(), 0.01F);
        page.binding.zoomOut.performClick();
        assertEquals(base + 0.5F, part.getTextSize(), 0.01F);
        page.binding.zoomOut.performClick();
        page.binding.zoomOut.performClick();
        assertEquals(base, part.getTextSize(), 0.01F);
        page.binding.txtContent.setZoomLimit(base + 0.75F);
        for (int i = 0; i < 5; i++) {
            page.binding.zoomIn.performClick();
        }
        // With the limit at base+0.75 the first zoom in still goes from base to base+1, and the
        // next four do nothing because the size is now past the limit.
        assertEquals(base + 1.0F, part.getTextSize(), 0.01F);
    }

    @Test
    public void pinchOnThePageZoomsTheChaptersParts() {
        AdhyayamFragment page = page(open().get());
        TextView part = (TextView) page.binding.txtLayout.getChildAt(0);
        float base = part.getTextSize();
        // Spreading the fingers from 100 to 700 px apart enlarges the parts, and closing them from
        // 700 to 100 shrinks them again.
        pinch(page.getView(), part, 100, 700);
        assertTrue(part.getTextSize() > base);
        float zoomed = part.getTextSize();
        pinch(page.getView(), part, 700, 100);
        assertTrue(part.getTextSize() < zoomed);
    }

    /** Two fingers on a line over {@code on}, sent to {@code root}, moving from {@code from} to {@code to} pixels apart. */
    private static void pinch(View root, View on, int from, int to) {
        int[] rootAt = new int[2];
        int[] onAt = new int[2];
        root.getLocationInWindow(rootAt);
        on.getLocationInWindow(onAt);
        int x = onAt[0] - rootAt[0] + 10;
        long time = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x;
        coords[1].x = x + from;
        coords[0].y = coords[1].y = onAt[1] - rootAt[1] + 5;
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // The second finger goes down as pointer index 1, which is encoded into the action through
        // ACTION_POINTER_INDEX_SHIFT, and the event holds both pointers.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        for (int step = 1; step <= 10; step++) {
            // Only pointer 1 moves, in integer steps: from 100 to 700, step 1 adds 60 px, so the
            // fingers are 160 px apart, and step 10 reaches 700.
            coords[1].x = x + from + (to - from) * step / 10;
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Pointer 1 lifts 20 ms after the last move, and a final ACTION_UP carrying only the first
        // pointer ends the gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 240, MotionEvent.ACTION_UP, 1, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
