/*
 * Tests the podcast play-history DAO against a fresh Robolectric database. Each test clears the
 * DBManager map and the DAO singleton, sets the client flag, an empty shared music-history holder
 * and user 1001, and only then takes a new DAO. The play helper writes a program and a position in
 * milliseconds into that shared holder, and the DAO's save reads the holder. The assertions then
 * check album counts, album pages ordered by last play, per-program progress in seconds, in-place
 * filling of a shown list, deletion and the 500-row cap.
 */
package cn.cyrenia.mcd.db.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.db.DBManager;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * The podcast play history as the music service saves it and the history, purchased and favourite
 * screens read it: one row a program, one entry an album, progress in seconds, at most 500 rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastPlayerHistoryDaoTest {

    /**
     * Replaced in every setUp, so no test sees another test's instance.
     */
    private PodcastPlayerHistoryDao dao;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // A new process with a new install: no database and no DAO kept from an earlier test.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(DBManager.class, "managers")).clear();
        ReflectionHelpers.setStaticField(PodcastPlayerHistoryDao.class, "instance", null);
        HQCHApplication.CLIENT_FLAG = "7";
        HQCHApplication.musicHistoryVo = new HQCHApplication.MusicHistoryVo();
        // Rows are saved and queried for the current user, so this id owns every play in a test
        // until updateUserId switches it.
        new ClientPersionInfo(app).updateUserId("1001");
        dao = PodcastPlayerHistoryDao.getInstance(app);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(PodcastPlayerHistoryDao.class, "instance", null);
        HQCHApplication.musicHistoryVo = new HQCHApplication.MusicHistoryVo();
        HQCHApplication.CLIENT_FLAG = "";
    }

    @Test
    public void historyKeepsOneRowAProgramAndListsEachAlbumByItsLastPlayedProgram() throws Exception {
        // The four plays are 2500, 400, 61000 and 90000 ms, and they read back as 2, 1, 61 and 90
        // seconds. A 400 ms play shows as 1, not 0.
        play("a1", "A", 2500);
        play("b1", "B", 400);
        play("a2", "A", 61000);
        play("a1", "A", 90000);

        // Counts albums, not plays: four plays of three programs in albums A and B give 2.
        assertEquals(2, dao.queryPageCountByAlbum());
        // Album A is shown by a1 at 90 because replaying a1 updated its single row and made it the
        // newest play, ahead of a2 and of album B.
        assertEquals("a1 90, b1 1", ids(dao.queryPageByAlbum(1, 20)));
        // Page 2 with size 1 skips album A and yields only B's entry.
        assertEquals("b1 1", ids(dao.queryPageByAlbum(2, 1)));
        assertEquals(61, dao.queryPodcastPlayerHistoryProgressByProgramId("a2"));
        assertEquals(0, dao.queryPodcastPlayerHistoryProgressByProgramId("c9"));

        List<PodcastProgramVo> shown = Arrays.asList(program("a2", "A"), program("c9", "C"), program("a1", "A"));
        // Fills progress into the given objects in place, keeping the caller's order; c9 has no
        // row and gets 0.
        dao.queryListByProgramList(shown);
        assertEquals("a2 61, c9 0, a1 90", ids(shown));

        dao.deletePodcastPlayerHistoryByProgramId("b1");
        assertEquals("a1 90", ids(dao.queryPageByAlbum(1, 20)));
        assertEquals(0, dao.queryPodcastPlayerHistoryProgressByProgramId("b1"));
    }

    @Test
    public void anotherMembersPlayLeavesTheFirstMembersHistoryAlone() throws Exception {
        // updateUserId on this object changes which user later saves and queries belong to, so a2
        // is stored under 1002 only.
        ClientPersionInfo member = new ClientPersionInfo(RuntimeEnvironment.getApplication());
        play("a1", "A", 30000);
        member.updateUserId("1002");
        play("a2", "A", 40000);
        assertEquals("a2 40", ids(dao.queryPageByAlbum(1, 20)));

        member.updateUserId("1001");
        assertEquals("a1 30", ids(dao.queryPageByAlbum(1, 20)));
    }

    @Test
    public void the501stProgramPlayedDropsOnlyTheOldest() throws Exception {
        // Runs i from 0 through 500, which is 501 plays, each in its own album, so every play is a
        // separate page entry.
        for (int i = 0; i <= 500; i++) {
            play("p" + i, "album" + i, 5000);
        }

        // Only p0, the first played, is dropped; p1 keeps 5 s and p500, the newest, heads page 1.
        assertEquals(500, dao.queryPageCountByAlbum());
        assertEquals(0, dao.queryPodcastPlayerHistoryProgressByProgramId("p0"));
        assertEquals(5, dao.queryPodcastPlayerHistoryProgressByProgramId("p1"));
        assertEquals("p500 5", ids(dao.queryPageByAlbum(1, 1)));
    }

    /** What MusicService does while a program plays: the position in ms, then the save. */
    private void play(String programId, String albumId, int positionMs) throws InterruptedException {
        // Both the wall clock and Robolectric's clock move 2 ms before each save, so each save is
        // later than the last on either clock; the newest-first order asserted above relies on
        // this.
        Thread.sleep(2);
        ShadowSystemClock.advanceBy(Duration.ofMillis(2));
        HQCHApplication.musicHistoryVo.setProgramVo(program(programId, albumId));
        HQCHApplication.musicHistoryVo.setProgress(positionMs);
        dao.savePodcastPlayerHistoryByApplication();
    }

    private static PodcastProgramVo program(String programId, String albumId) {
        PodcastProgramVo vo = new PodcastProgramVo();
        vo.setProgramId(programId);
        vo.setAlbumId(albumId);
        vo.setTitle("节目" + programId);
        return vo;
    }

    /**
     * Joins "programId progress" pairs with ", ", giving the compact strings the assertions
     * compare.
     */
    private static String ids(List<PodcastProgramVo> list) {
        StringBuilder sb = new StringBuilder();
        for (PodcastProgramVo vo : list) {
            sb.append(sb.length() == 0 ? "" : ", ").append(vo.getProgramId()).append(' ').append(vo.getProgress());
        }
        return sb.toString();
    }
}
