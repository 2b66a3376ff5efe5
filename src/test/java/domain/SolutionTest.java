package domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.jupiter.api.Test;

public class SolutionTest {
	
	@Test
	void calculateCostPricesEachRuleBrokenAlone() throws FileNotFoundException {
		// small.dat: 1 to 4 working days, shift 2 at most once, at most 4 idle and 3 working days
		// in a row, no isolated idle day, complete weekends (days 5 and 6), 2 then 1 forbidden.
		Problem problem = Problem.readProblemFromFile(new File("src/test/resources/small.dat"));
		Solution solution = new Solution(problem, "src/test/resources/small.sol");
		int[][] patterns = {
			{1, 1, 0, 0, 0, 1, 1}, // nothing broken
			{1, 1, 1, 0, 0, 1, 1}, // five working days
			{1, 1, 0, 0, 0, 2, 2}, // shift 2 twice
			{0, 0, 0, 1, 1, 1, 1}, // four working days in a row
			{0, 0, 0, 0, 0, 1, 1}, // five idle days in a row
			{1, 1, 0, 1, 0, 0, 0}, // isolated idle day 2
			{2, 1, 0, 0, 0, 1, 1}, // forbidden sequence
			{1, 1, 0, 0, 0, 1, 0}, // incomplete weekend
		};
		int[] costs = {0, 1, 1, 1, 1, 1, 1, 1};
		for(int i=0; i<patterns.length; i++){
			solution.shiftAssignment = new int[][]{patterns[i]};
			assertEquals(costs[i], solution.calculateCost(), "pattern " + i);
		}
	}

}
