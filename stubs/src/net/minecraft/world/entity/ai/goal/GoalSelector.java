// Stand-in for Minecraft's GoalSelector: starts, ticks and stops goals in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final List<Integer> priorities = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) {
		int index = 0;
		while (index < priorities.size() && priorities.get(index) <= priority)
			index++;
		goals.add(index, goal);
		priorities.add(index, priority);
	}

	public void tick() {
		for (Goal goal : goals) {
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
