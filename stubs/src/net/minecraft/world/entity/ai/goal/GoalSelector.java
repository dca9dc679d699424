// Stand-in for Minecraft's GoalSelector: starts, ticks and stops goals in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(Map.entry(priority, goal));
		goals.sort(Map.Entry.comparingByKey());
	}

	/**
	 * Flags are ignored here, so every usable goal runs at once; Minecraft lets one goal per flag
	 * run.
	 */
	public void tick() {
		for (Map.Entry<Integer, Goal> entry : goals) {
			Goal goal = entry.getValue();
			if (running.contains(goal)) {
				if (goal.canContinueToUse()) {
					goal.tick();
				} else {
					running.remove(goal);
					goal.stop();
				}
			} else if (goal.canUse()) {
				running.add(goal);
				goal.start();
				goal.tick();
			}
		}
	}
}
