/*
 * Command-line entry that takes a problem file and a solution file, checks feasibility and prints
 * the penalty cost. Output -2 means a wrong argument count and -1 an infeasible solution; a
 * missing file prints a stack trace and exits with status 1.
 */
package main;

import domain.Problem;
import domain.Solution;

import java.io.File;
import java.io.FileNotFoundException;

public class Main {
	
	public static void main(String[] args) {
		
		if(args.length != 2){
			System.out.println("-2");
			System.exit(0);
		}
		
		String problemFile = args[0];
		String solutionFile = args[1];
		
		try {
			Problem problem = Problem.readProblemFromFile(new File(problemFile));
			Solution solution = new Solution(problem,solutionFile);
			Validator validator = new Validator(problem);
			
			boolean isFeasible = validator.isFeasible(solution);
			if(!isFeasible){
				System.out.println("-1");
				System.exit(0);
			}			
			int cost = validator.calculateCost(solution);
			System.out.println(cost);	
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

}
