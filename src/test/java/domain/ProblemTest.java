package domain;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

public class ProblemTest {
  
  @Test
  void readProblemFromFileGivesTheDerivedTables() throws Exception {
    Problem problem = Problem.readProblemFromFile(new File("src/test/resources/small.dat"));
    // day 0 holds [0,4), [2,6) and [5,8), day 1 the touching [0,4) and [4,8), days 2 to 6 nothing
    assertArrayEquals(new int[][] {{0, 1}, {1, 2}, {3}, {4}, {}, {}, {}, {}, {}}, problem.C);
    assertTrue(problem.overlap[0][1]);
    assertFalse(problem.overlap[3][4]);
    // task 4 [4,8] ends with shift 1 [0,8] and starts with shift 2 [4,12]
    assertArrayEquals(new int[] {1, 2}, problem.St[4]);
    assertTrue(problem.Tematrix[3][0]);
    assertFalse(problem.Tematrix[3][1]);
  }
  
}
