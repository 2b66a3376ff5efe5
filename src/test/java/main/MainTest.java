package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import domain.Problem;
import domain.Solution;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

public class MainTest {
	
	static final String PROBLEM = "src/test/resources/small.dat";
	static final String SOLUTION = "src/test/resources/small.sol";
	
	/**
	 * Runs the call and returns what it printed to System.out.
	 */
	public static String printed(Executable call) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			call.execute();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
	
	@Test
	void mainPrintsTheCostOfAFeasibleSolution() throws Throwable {
		// Employee 0 works days 0 and 1, employee 1 day 0: five idle days in a row cost 1 for
		// employee 0 and 2 for employee 1.
		assertEquals("3", printed(() -> Main.main(new String[]{PROBLEM, SOLUTION})).trim());
	}
	
	@Test
	void isFeasibleRejectsEachBrokenHardConstraint() throws FileNotFoundException {
		Problem problem = Problem.readProblemFromFile(new File(PROBLEM));
		Validator validator = new Validator(problem);
		assertTrue(validator.isFeasible(new Solution(problem, SOLUTION)));
		
		//C1 - task 0 unassigned
		Solution solution = new Solution(problem, SOLUTION);
		solution.taskAssignment[0] = -1;
		assertFalse(validator.isFeasible(solution));
		
		//C2 - employee 1 cannot handle task 3
		solution = new Solution(problem, SOLUTION);
		solution.taskAssignment[3] = 1;
		solution.shiftAssignment[1][1] = 1;
		assertFalse(validator.isFeasible(solution));
		
		//C3 - tasks 0, 1 and 2 of day 0 overlap for employee 0
		solution = new Solution(problem, SOLUTION);
		solution.taskAssignment[1] = 0;
		solution.shiftAssignment[1][0] = 0;
		assertFalse(validator.isFeasible(solution));
		
		//C4 - no shift for employee 0 on day 0
		solution = new Solution(problem, SOLUTION);
		solution.shiftAssignment[0][0] = -1;
		assertFalse(validator.isFeasible(solution));
		
		//C5 - shift 2 starts after task 0
		solution = new Solution(problem, SOLUTION);
		solution.shiftAssignment[0][0] = 2;
		assertFalse(validator.isFeasible(solution));
		
		//C6 - employee 1 works on day 3 without a task
		solution = new Solution(problem, SOLUTION);
		solution.shiftAssignment[1][3] = 1;
		assertFalse(validator.isFeasible(solution));
	}

}
