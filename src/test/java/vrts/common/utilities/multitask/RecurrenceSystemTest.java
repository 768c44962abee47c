/*
 * Runs a RecurrenceSystem with a listener that records each operation's result and the number of
 * each finished cycle. Def is the operation definition and Upper the executor, returning the
 * definition's name in upper case. Both tests build and start the system on a daemon thread and
 * join it, then wait on a latch for cycle ends, and stop the system in a finally block so it is
 * stopped even when an assertion fails. The second test uses an executor that always throws and
 * checks that the cycle still reports its end.
 */
package vrts.common.utilities.multitask;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

/** Job 8: a RecurrenceSystem runs its operations each cycle on the pool and reports to its listener. */
class RecurrenceSystemTest {

    record Def(String name) implements OperationDefinition {
        /**
         * Returns a new Def with the same name.
         */
        public OperationDefinition cloneIt() { return new Def(name); }
    }

    static class Upper implements OperationExecutor {
        public OperationExecutor cloneIt() { return new Upper(); }
        /**
         * "a" yields "A" and "b" yields "B".
         */
        public Object execute(OperationDefinition d) { return ((Def) d).name().toUpperCase(); }
    }

    @Test
    void operationsRunEachCycleAndListenerHearsResultsAndCycleEnd() throws Exception {
        // The lists are CopyOnWriteArrayList so the test can read them while listener callbacks
        // may still be adding.
        List<Object> results = new CopyOnWriteArrayList<>();
        List<Long> cycles = new CopyOnWriteArrayList<>();
        // Counted down once per finished cycle, so it opens after two cycles.
        CountDownLatch twoCycles = new CountDownLatch(2);
        RecurrenceListener listener = new RecurrenceListener() {
            public void recurrenceEventFinished(RecurrenceEvent e) { results.add(e.getResult()); }
            public void recurrenceActivityFinished(long cycle) { cycles.add(cycle); twoCycles.countDown(); }
        };
        Def a = new Def("a"), b = new Def("b");
        // Built on a daemon thread, so the timer thread (which never ends) is a daemon too.
        AtomicReference<RecurrenceSystem> ref = new AtomicReference<>();
        Thread maker = new Thread(() -> {
            RecurrenceSystem s = new RecurrenceSystem(listener, 1000, new Upper(), 2, 2);
            s.add(a);
            s.add(b);
            s.start();
            ref.set(s);
        });
        maker.setDaemon(true);
        maker.start();
        // join guarantees ref has been set before it is read below.
        maker.join();
        RecurrenceSystem system = ref.get();
        try {
            assertTrue(twoCycles.await(30, TimeUnit.SECONDS), "two cycles ran");
            // The last result of a cycle is handed on just after the cycle's end.
            for (int i = 0; i < 50 && results.size() < 4; i++) Thread.sleep(100);
        } finally {
            system.stop();
        }
        assertFalse(system.isRunning());
        // Only the first two cycle numbers are compared, since more cycles may end before stop
        // takes effect.
        assertEquals(List.of(1L, 2L), cycles.subList(0, 2));
        assertTrue(results.size() >= 4, "each operation ran in each cycle: " + results);
        // Within the first four results, order inside a cycle is not fixed, so only the counts of
        // "A" and "B" are checked.
        assertEquals(2, results.subList(0, 4).stream().filter("A"::equals).count());
        assertEquals(2, results.subList(0, 4).stream().filter("B"::equals).count());
    }

    @Test
    void aFailingOperationStillEndsTheCycle() throws Exception {
        CountDownLatch cycleEnd = new CountDownLatch(1);
        RecurrenceListener listener = new RecurrenceListener() {
            public void recurrenceEventFinished(RecurrenceEvent e) { }
            public void recurrenceActivityFinished(long cycle) { cycleEnd.countDown(); }
        };
        OperationExecutor failing = new OperationExecutor() {
            // The executor holds no state, so a clone can be the same object.
            public OperationExecutor cloneIt() { return this; }
            public Object execute(OperationDefinition d) throws Exception { throw new Exception("host unreachable"); }
        };
        AtomicReference<RecurrenceSystem> ref = new AtomicReference<>();
        Thread maker = new Thread(() -> {
            // A single operation, whose execution always throws.
            RecurrenceSystem s = new RecurrenceSystem(listener, 1000, failing, 1, 1);
            s.add(new Def("a"));
            s.start();
            ref.set(s);
        });
        maker.setDaemon(true);
        maker.start();
        maker.join();
        try {
            assertTrue(cycleEnd.await(20, TimeUnit.SECONDS), "the cycle ended");
        } finally {
            ref.get().stop();
        }
    }
}
