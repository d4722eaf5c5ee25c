/*
 * A Robolectric test of the FAQ list opened from drawer entry 8: it waits for the list to bind,
 * checks that there are five questions, then taps the first row twice to show and then hide its
 * answer.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.activties.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The FAQ, a question that opens and closes its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqFragmentTest {

    @Test
    public void questionsOpenAndCloseTheirAnswers() {
        TestUser.signIn(TestUser.newPhone(), "Aisha Karim");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MyProfileFragmentTest.openFromDrawer(main, 8) instanceof FaqFragment);
        RecyclerView faq = main.findViewById(R.id.rv_faq);
        // Both the adapter and a bound first row are needed, because the row's views are read
        // next.
        assertTrue(TestBackend.waitFor(() -> faq.getAdapter() != null && faq.findViewHolderForAdapterPosition(0) != null));
        assertEquals(5, faq.getAdapter().getItemCount());

        View row = faq.findViewHolderForAdapterPosition(0).itemView;
        TextView answer = row.findViewById(R.id.tv_answer);
        assertEquals("How do I place an order?", ((TextView) row.findViewById(R.id.tv_question)).getText().toString());
        // Answers start hidden, and each tap on ll_parent toggles the answer.
        assertEquals(View.GONE, answer.getVisibility());
        row.findViewById(R.id.ll_parent).performClick();
        // Lets the click's work run before the visibility is read.
        TestBackend.waitFor(() -> true);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().startsWith("Add products to your cart"));
        row.findViewById(R.id.ll_parent).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals(View.GONE, answer.getVisibility());
    }
}
