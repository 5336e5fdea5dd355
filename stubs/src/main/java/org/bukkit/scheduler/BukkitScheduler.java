// Stand-in for the Bukkit server API: runs repeating tasks on the ticks the server passes.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private static class Task {
        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long next, long period) { this.runnable = runnable; this.next = next; this.period = period; }
    }

    private final Map<Integer, Task> tasks = new LinkedHashMap<Integer, Task>();
    private int nextId = 1;
    private long now;

    /** First run after delay ticks, then every period ticks; returns the task's id. */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(nextId, new Task(task, now + delay, period));
        return nextId++;
    }

    public void cancelTask(int id) { tasks.remove(id); }

    /** Passes one tick and runs the tasks that are due; a task may cancel itself. Returns how many tasks are left. */
    public int tick() {
        now++;
        for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
            Task task = tasks.get(id);
            if (task != null && task.next <= now) {
                task.next += task.period;
                task.runnable.run();
            }
        }
        return tasks.size();
    }
}
