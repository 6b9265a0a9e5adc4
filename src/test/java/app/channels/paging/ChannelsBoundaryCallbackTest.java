/*
 * Loads the channels list from StandInApiServer through ChannelsBoundaryCallback and reads the
 * stored rows back through the repository's paging factory. The callback works in a MainScope, so
 * the test runs the main looper with AppRun.idleUntil until the callback's loading value is false.
 * tearDown cancels that scope and resets the databases.
 */
package app.channels.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.paging.LimitOffsetDataSource;

import app.channels.model.ChannelRepository;
import app.util.AppConfig;

import com.syrano.AppRun;
import com.syrano.data.TestDatabases;
import com.syrano.data.model.QChannels;

import java.util.List;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInApiServer;

/** The channels list from the stand-in API server into the channels table. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsBoundaryCallbackTest {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
        TestDatabases.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void channelsListLandsInTheChannelsTable() throws Exception {
        Context context = AppRun.context();
        AppConfig.setApiBaseUrl(context, StandInApiServer.start());
        ChannelRepository repository = new ChannelRepository(context);
        ChannelsBoundaryCallback callback = new ChannelsBoundaryCallback(repository, scope);

        callback.loadInitial();
        // Boolean.FALSE.equals is false for a null value, so a loading value that has not been set
        // yet does not count as finished.
        assertTrue(AppRun.idleUntil(() -> Boolean.FALSE.equals(callback.loading.getValue()), 10000));

        // The cast relies on Room's factory producing a LimitOffsetDataSource, whose loadRange can
        // be called directly. The call runs on another thread, the way the paged list reads it.
        LimitOffsetDataSource<QChannels> source = (LimitOffsetDataSource<QChannels>) repository.channelFactory.create();
        List<QChannels> channels = Executors.newSingleThreadExecutor().submit(() -> source.loadRange(0, 10)).get();
        // All three channels from the server are stored, and the one at index 1 shows the table
        // returns them in the expected order.
        assertEquals(3, channels.size());
        assertEquals("Water and Sanitation", channels.get(1).getName());
    }
}
