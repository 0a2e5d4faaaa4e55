package com.brilavan.lite.ui;

import static com.brilavan.lite.AppTestSupport.next;
import static com.brilavan.lite.AppTestSupport.texts;
import static com.brilavan.lite.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.read.activity.ReadActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The reader, reached from a book's detail as the store opens it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReaderTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /** Logs a new user in on the book's detail and starts reading. */
    private static ReadActivity open(long bookId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("book_id", bookId);
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        ApiTestSupport.login(info);
        TextView name = info.findViewById(R.id.fragment_book_info_book_name);
        waitFor("the book's detail", () -> name.getText().length() > 0);
        Thread.sleep(450);
        info.findViewById(R.id.activity_Book_info_start_read_layout).performClick();
        waitFor("the reader to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(ReadActivity.class);
    }

    @Test
    public void scrollReading() throws Exception {
        ReadActivity read = open(101);
        View root = read.getWindow().getDecorView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("TEXTS:\n" + texts(root));
    }
}
