/*
 * Checks how Problem reads instance files, using a small test resource and a bundled data file.
 * One test checks the derived tables: tasks per day, task overlap, shifts per task and the
 * Tematrix entries. Two tests capture standard output through MainTest.printed and compare the
 * printed instance and shift limits with expected text.
 */
package domain;

import static main.MainTest.printed;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

public class ProblemTest {
  
  /**
   * The path is relative to the working directory, so these tests must run from the project root.
   */
  static final String BUNDLED = "data/MDTSS/10/28/60/90/37_11_28_1342_60_90.dat";
  
  @Test
  void readProblemFromFileGivesTheDerivedTables() throws Exception {
    Problem problem = Problem.readProblemFromFile(new File("src/test/resources/small.dat"));
    // day 0 holds [0,4), [2,6) and [5,8), day 1 the touching [0,4) and [4,8), days 2 to 6 nothing
    assertArrayEquals(new int[][] {{0, 1}, {1, 2}, {3}, {4}, {}, {}, {}, {}, {}}, problem.C);
    // Tasks 0 [0,4) and 1 [2,6) share [2,4), so they overlap, while tasks 3 [0,4) and 4 [4,8) only
    // touch at 4.
    assertTrue(problem.overlap[0][1]);
    assertFalse(problem.overlap[3][4]);
    // task 4 [4,8] ends with shift 1 [0,8] and starts with shift 2 [4,12]
    assertArrayEquals(new int[] {1, 2}, problem.St[4]);
    assertTrue(problem.Tematrix[3][0]);
    assertFalse(problem.Tematrix[3][1]);
  }
  
  @Test
  void mainPrintsTheBundledInstance() throws Throwable {
    String out = printed(() -> Problem.main(new String[0]));
    // The whole output is the assertion message, so a failure shows everything that was printed.
    assertTrue(out.startsWith("t:\t12\ns:\t4\ne:\t3\n"), out);
    assertTrue(out.contains("Task 10:\t[1020,1260,21]\n"), out);
    assertTrue(out.contains("3:\t[840,1320]\n"), out);
    assertTrue(out.contains("1:\t[1, 2, 5, 7, 10]\n"), out);
  }
  
  @Test
  void printShiftConstraintsPrintsTheFileLimits() throws Throwable {
    Problem problem = Problem.readProblemFromFile(new File(BUNDLED));
    assertEquals("number of working: [10,20]\n"
        + "max number of consecutive working=5\n"
        + "max number of consecutive idle=3\n"
        + "no isolated idle shifts: true\n"
        + "number of shift 0: [8,18]\n"
        + "number of shift 1: [0,10]\n"
        + "number of shift 2: [0,10]\n"
        + "number of shift 3: [0,6]\n"
        + "forbidden sequence: [3, 1]\n"
        + "forbidden sequence: [3, 2]\n", printed(problem::printShiftConstraints));
  }
  
}
