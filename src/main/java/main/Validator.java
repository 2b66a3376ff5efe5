package main;

import domain.Problem;
import domain.Solution;

import java.util.ArrayList;
import java.util.List;

public class Validator {
	
	private Problem problem;
	
	public Validator(Problem problem){
		this.problem = problem;
	}
		
	public int calculateCost(Solution solution){
		return solution.calculateCost();
	}
	
	/**
	 * Checks the hard constraints in order and returns false at the first violation.
	 */
	public boolean isFeasible(Solution solution){
		
		int e, d, t;

		//C1 - all tasks should be assigned to an employee
		for(t=0; t<problem.t; t++){
			// Checked before C2 so that -1 is never used as an index into Tematrix.
			if(solution.taskAssignment[t] == -1){
				return false;
			}
			
			//C2 - tasks are being assigned to employees having the necessary skills
			e = solution.taskAssignment[t];
			if(!problem.Tematrix[t][e]){
				return false;
			}
		}
		
		//C3 - an employee should be assigned tasks under the overlap constraint
		for(e=0; e<problem.e; e++){
			//find all tasks assigned to the current employee
			List<Integer> assigned = new ArrayList<>();
			for(t=0; t<problem.t; t++){
				if(solution.taskAssignment[t] == e){
					assigned.add(t);
				}
			}
			//test all pairs of tasks on the overlap predicate
			for(int taskA : assigned){
				// Both orders of each pair are tested, so an overlap entry set in either direction
				// makes the solution infeasible.
				for(int taskB : assigned){
					if(taskA == taskB) continue; //same task
					if(problem.overlap[taskA][taskB]){
						return false;						
					}
				}
			}
		}		
		
		//C4 (SHIFT C1) - all employees for a particular day need a shift assigned
		for(e=0; e<problem.e; e++){
			for(d=0; d<problem.d; d++){
				if(solution.shiftAssignment[e][d] == -1){
					return false;					
				}
			}
		}
		
		//C5 (SHIFT C2) - an employee should be assigned to a shift
		//corresponding to the location where (s)he will be working 
		//during the day if the shift has a type corresponding to neutral.
		for(e=0; e<problem.e; e++){
			for(d=0; d<problem.d; d++){
				int s = solution.shiftAssignment[e][d];
				//check all tasks assigned to the current employee at the current day
				for(t=0; t<problem.t; t++){
					if(solution.taskAssignment[t] == e){
						if(problem.tda[t] == d){
							if(!problem.Stmatrix[t][s]){
								return false;
							}
						}
					}
				}
			}
		}
				
		//C6 (SHIFT C3) - if a task is not assigned to an employee at day d,
		//the shift assigned for that employee at day d should be an idle shift 
		//(i.e. the null shift).
		for(e=0; e<problem.e; e++){
			for(d=0; d<problem.d; d++){
				List<Integer> assigned = new ArrayList<>();
				for(t=0; t<problem.t; t++){
					if(solution.taskAssignment[t] == e){
						if(problem.tda[t] == d){
							assigned.add(t);
						}
					}
				}
				//no tasks assigned for e at d, so shift should be idle
				if(assigned.size() == 0){
					// Shift 0 is the idle shift.
					if(solution.shiftAssignment[e][d] != 0){
						return false;						
					}
				}
			}
		}	

		return true;
	}

}
