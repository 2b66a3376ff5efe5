/*
 * Loads a candidate schedule for a Problem from a text file and scores it by soft-constraint
 * penalties. The constructor fills both assignment arrays with -1 before reading the file, so any
 * entry the file does not supply stays -1. calculateCost sums one penalty per employee row of
 * shiftAssignment. Shift 0 counts as an idle day, and each violated unit costs problem.weight.
 */
package domain;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class Solution {
	public Problem problem;
	/**
	 * Maps each task index to an employee index; -1 marks an unassigned task.
	 */
	public int[] taskAssignment;
	/**
	 * Holds the shift type for each employee and day; values index nrOfAssignmentsPerType, so they
	 * must lie in 0..s-1 when costed.
	 */
	public int[][] shiftAssignment;
	/**
	 * Computation time, taken from the fifth tab-separated field of the header line.
	 */
	public int time;
	
	public Solution(Problem problem, String solutionFile) throws FileNotFoundException{
		this.problem = problem;

		//initialize
		taskAssignment = new int[problem.t];
		shiftAssignment = new int[problem.e][problem.d];
		for(int i=0; i<problem.e; i++){
			for(int d=0; d<problem.d; d++){
				shiftAssignment[i][d] = -1; 
			}
		}		
		for(int i=0; i<problem.t; i++){
			taskAssignment[i] = -1;
		}
		
		//read solution from file
		this.readSolution(solutionFile);
	}
	
	public int calculateCost(){
		int cost = 0;
		for(int e=0; e<shiftAssignment.length; e++){
			cost += calculateCostPattern(shiftAssignment[e]);			
		}
		return cost;
	}
	
	private int calculateCostPattern(int[] aPattern){
		int cost = 0;
		int nrOfAssignments = 0;
		int[] nrOfAssignmentsPerType = new int[problem.s];
		for(int d=0; d<aPattern.length; d++){
			if(aPattern[d] != 0){
				nrOfAssignments++;
			}
			// A -1 left over from construction would throw here; Main only reaches calculateCost
			// after the validator has rejected -1 shifts.
			nrOfAssignmentsPerType[aPattern[d]]++;
		}
		//min-max working days
		if(nrOfAssignments > problem.maxWorking){
			cost += (nrOfAssignments-problem.maxWorking) * problem.weight;			
		}
		if(nrOfAssignments < problem.minWorking){
			cost += (problem.minWorking-nrOfAssignments) * problem.weight;						
		}
		//min-max per type
		for(int s=0; s<problem.maxWorkingPerType.length; s++){
			if(nrOfAssignmentsPerType[s] > problem.maxWorkingPerType[s]){
				cost += (nrOfAssignmentsPerType[s]-problem.maxWorkingPerType[s]) * problem.weight;			
			}
			if(nrOfAssignmentsPerType[s] < problem.minWorkingPerType[s]){
				cost += (problem.minWorkingPerType[s]-nrOfAssignmentsPerType[s]) * problem.weight;			
			}
		}
		//maxConsecutiveWorking days
		boolean working;
		for(int d=0; d<problem.d-problem.maxConsecutiveWorking; d++){
			int counter = 0;
			// The window covers maxConsecutiveWorking+1 days, so the penalty fires only when every
			// day in it works. For example, a max of 3 with four working days in a row adds
			// 1*weight.
			for(int t=0; t<=problem.maxConsecutiveWorking; t++){
				working = aPattern[d+t] != 0;
				if(working){
					counter++;
				}
			}
			if(counter > (problem.maxConsecutiveWorking)){
				cost += (counter-problem.maxConsecutiveWorking) * problem.weight;									
			}
		}
		//maxConsecutiveIdle
		boolean idle;
		for(int d=0; d<problem.d-problem.maxConsecutiveIdle; d++){
			int counter = 0;
			// Uses the same window scheme as the working-days check, but counts idle (shift 0)
			// days.
			for(int t=0; t<=problem.maxConsecutiveIdle; t++){
				idle = aPattern[d+t] == 0;
				if(idle){
					counter++;
				}
			}
			if(counter > (problem.maxConsecutiveIdle)){
				cost += (counter-problem.maxConsecutiveIdle) * problem.weight;									
			}
		}
		//noIsolatedIdle
		if(problem.noIsolatedIdle){
			int counter;
			for(int d=1; d<problem.d-1; d++){
				// counter is the idle neighbours minus the idle current day. It is -1 only for an
				// idle day between two working days, which costs one weight.
				counter =0;
				if(aPattern[d-1] == 0) counter++;
				if(aPattern[d] == 0) counter--;
				if(aPattern[d+1] == 0) counter++;
				if(counter < 0){
					cost += Math.abs(counter)*problem.weight;
				}
			}
		}
		//forbiddenSequences
		int counter;
		for(int[] forbSeq : problem.forbiddenSequences){
			for(int d=0; d<=problem.d-forbSeq.length; d++){
				counter = 0;
				for(int k=0; k<forbSeq.length; k++){
					if(aPattern[d+k] == forbSeq[k]){
						counter++;
					}
				}
				// True only when every position matches, so each full occurrence adds exactly one
				// weight.
				if(counter > (forbSeq.length-1)){
					cost += (counter-(forbSeq.length-1)) * problem.weight;									
				}
			}
		}		
		//completeWeekends (incomplete => cost)
		if(problem.completeWeekends){
			for(int satIndex : problem.saturdayIndices){
				//assumes saturdays and sundays are adjacent!
				int sunIndex = satIndex + 1; 				
				if(sunIndex < problem.d){
					// Saturday working minus Sunday working is nonzero exactly when only one
					// weekend day is worked.
					counter = 0;
					working = aPattern[satIndex] != 0;
					if(working){
						counter++;
					}
					working = aPattern[sunIndex] != 0;
					if(working){
						counter--;
					}
					if(counter != 0){
						cost += Math.abs(counter)*problem.weight;
					}
				}
			}
		}
		return cost;
	}
	
	
	
	private void readSolution(String filename) throws FileNotFoundException{
		Scanner scanner = new Scanner(new File(filename));
		
		String line = scanner.nextLine();
		
		//read computation time
		String[] info = line.split("\t");
		time = Integer.valueOf(info[4]);
		
		//read tasks
		int t = 0;
		while (t < problem.t) {
			line = scanner.nextLine();
			// The file has one line per task, holding the employee index.
			taskAssignment[t] = Integer.valueOf(line);
			t++;
		}
		
		//read shifts
		int e = 0;
		int d = 0;
		while (e < problem.e) {
			// Then one row per employee of d tab-separated shift values; trim strips edge
			// whitespace so the split starts at the first value.
			line = scanner.nextLine().trim();
			String[] lineSplit = line.split("\t");
			d = 0;
			while (d < problem.d) {
				shiftAssignment[e][d] = Integer.valueOf(lineSplit[d]);				
				d++;
			}
			e++;
		}		
		scanner.close();
	}
	
	
}
