/*
 * Robolectric tests of the election screens against the seed server. The dashboard's election menu
 * lists three wards with their number and population. Tapping a ward opens the details activity
 * with the ward's description and its parties, and tapping a candidate opens the profile. A ward
 * the seed has no information for shows a "No Data Found." dialog.
 */
package com.lorrevik.news;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.election.ElectionProfileActivity;
import com.lorrevik.news.electiondetails.ElectionDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ElectionTest extends AppTestCase {

    @Test
    public void wardShowsItsPartiesAndACandidateShowsTheProfile() {
        PCBActivity dashboard = Robolectric.buildActivity(PCBActivity.class).setup().get();
        // Consumes the ad activity start, so the next started activity read later is the ward
        // details screen.
        shadowOf(dashboard).getNextStartedActivity();
        shadowOf(dashboard).clickMenuItem(R.id.menu_election);
        waitFor(() -> dashboard.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) dashboard.findViewById(R.id.recyclerview)).getChildCount() == 3);
        assertTrue(screen(dashboard).contains("1\n12400\n2\n9800\n3\n7100\n"));

        tapRow((RecyclerView) dashboard.findViewById(R.id.recyclerview), "1\n12400");
        ElectionDetailsActivity ward = follow(dashboard, ElectionDetailsActivity.class);
        waitFor(() -> screen(ward).contains("Old Town and the market"));
        String screen = screen(ward);
        // The ward title appears twice at the top of the screen, followed by the ward's
        // description.
        assertTrue(screen, screen.startsWith("Ward 1\nWard 1\nOld Town and the market\n"));
        assertTrue(screen, screen.contains("Civic Alliance\nAnna Berg\n"));
        assertTrue(screen, screen.contains("Green League\nTomas Lind\n"));

        // Child 1 of the party list is the second party; the candidate row is tapped in that
        // party's own nested candidate list.
        ViewGroup party = (ViewGroup) ((RecyclerView) ward.findViewById(R.id.electionDetails_candidate_rv)).getChildAt(1);
        tapRow((RecyclerView) party.findViewById(R.id.rv_candidates), "Tomas Lind");
        ElectionProfileActivity profile = follow(ward, ElectionProfileActivity.class);
        waitFor(() -> screen(profile).startsWith("Tomas Lind\n"));
        assertTrue(screen(profile), screen(profile).contains("Green League\nGeneral\n38\nBSc Biology\nGardener\n5550102\ntomas@mail.example\nParks for every street."));
    }

    @Test
    public void wardWithoutWardInfoShowsNoData() {
        Robolectric.buildActivity(ElectionDetailsActivity.class, ElectionDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), "3", "Ward 3")).setup();
        waitFor(() -> latestDialog().contains("No Data Found."));
    }
}
