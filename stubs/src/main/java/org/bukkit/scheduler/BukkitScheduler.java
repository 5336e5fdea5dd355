// Stand-in for the Bukkit server API: runs repeating tasks on the ticks the server passes.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Integer, long[]> due = new LinkedHashMap<Integer, long[]>();
    private final Map<Integer, Runnable> tasks = new LinkedHashMap<Integer, Runnable>();
    private int nextId = 1;
    private long now;

    /** First run after delay ticks, then every period ticks; returns the task's id. */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        due.put(nextId, new long[] {now + delay, period});
        tasks.put(nextId, task);
        return nextId++;
    }

    public void cancelTask(int id) {
        due.remove(id);
        tasks.remove(id);
    }

    /** Passes one tick and runs the tasks that are due; a task may cancel itself. Returns how many tasks are left. */
    public int tick() {
        now++;
        for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
            long[] when = due.get(id);
            if (when != null && when[0] <= now) {
                when[0] += when[1];
                tasks.get(id).run();
            }
        }
        return tasks.size();
    }
}
