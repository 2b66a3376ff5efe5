package domain;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class Problem {
  
  public  String  fileName;
  /** number of tasks */
  public  int     t;
  
  /** number of shifts*/
  public  int     s;
  
  /** number of employees*/
  public  int     e;
  
  /** planning horizon*/
  public  int     d;
  
  /** the starting time of each task*/
  public  int[]   ts;
  
  /** the finishing time of each task*/
  public  int[]   tf;
  
  /** the length of each task*/
  public  int[]   td;
  
  /** the day no. of each task*/
  public  int[]   tda;
  
  /**
   * the starting time of each shift 
   */
  public  int[]   ss;
  
  /**
   * the finishing time of each shift 
   */
  public  int[]   sf;
  
  /**
   * the length of each shift  
   */
  public  int[]   sd;
  
  /**
   * the set of tasks that can be handled by each employee 
   */
  public  int[][] Te;
  
  /**
   * Indexed [task][employee], true when the employee can handle the task.
   */
  public boolean[][] Tematrix;
  
  /**
   * the set of feasible shifts with respect to each task
   */
  public  int[][] St;
  
  /**
   * Indexed [task][shift], true when the task fits inside the shift.
   */
  public  boolean[][] Stmatrix;
  
  /**
   * the set of qualified employees with respect to each task 
   */
  public  int[][] Et;
  
  /**
   * Indexed [task][task], true when both tasks share a day and their time windows intersect.
   */
  public boolean[][] overlap;
  
  /**
   * the set of all maximal cliques in the task graph, cliques are represented by task index set
   */
  public  int[][]     C;
  
  /**
   * the set of all maximal cliques in the task graph on day d
   */
  public  int[][][]   Cd;
  
  /**
   * the set of all maximal cliques that employee e can working on
   */
  public  int[][][]   Ce;
  
  /**
   * the set of all maximal cliques that employee e can working on on day d.
   */
  public  int[][][][] Cde;
  /**
   * Indexed [shift][day][employee], each entry a list of day cliques cut down to tasks fitting
   * that shift and employee.
   */
  public  int[][][][][] Csde;
  
  /**
   * the set of tasks that can overlap with task t
   */
  public  int[][] Tt;
  
  public  int[][] Ts;
  
  public  int[][][] Tsd;
  
  public int[][][][] Tsde;
  
  /**
   * The tasks of each day in ascending order.
   */
  public  int[][] Td;
  
  public int[]   saturdayIndices;
  public int[]   sundayIndices;
  /**
   * True when every employee lists as many tasks as there are tasks.
   */
  public boolean  homogeneousStaff;
  
  public int maxWorking;
  public int minWorking;
  public int[] maxWorkingPerType;
  public int[] minWorkingPerType;
  public int maxConsecutiveWorking;
  public int maxConsecutiveIdle;
  public boolean noIsolatedIdle;
  public boolean completeWeekends;
  /**
   * One row per sequence, with as many entries as its line has numbers.
   */
  public int [][] forbiddenSequences;
  
  public int weight = 1;
  
  public Problem() {
  }
  
  public static Problem readProblemFromFile(File file) throws FileNotFoundException {
    Scanner scanner = new Scanner(file);
    Problem problem = new Problem();
    String[] splitName = file.getName().split("/");
    problem.fileName = splitName[splitName.length-1];
    //Skip a line
    String line = scanner.nextLine();
    //Read no. of tasks
    line = scanner.nextLine();
    // Takes the value after "=", and a header without "=" throws ArrayIndexOutOfBoundsException.
    int t = Integer.parseInt(line.split("=")[1].trim());
    //Read tasks
    int[] ts  = new int[t];
    int[] tf  = new int[t];
    int[] tda = new int[t];	    		
    for (int j=0;j<t;j++) {
      ts[j]  =scanner.nextInt();
      tf[j]  =scanner.nextInt();
      // The day number is used as an index into per-day tables, so it must lie in 0..d-1.
      tda[j] =scanner.nextInt();
    }
    int[] td = new int[t];
    for (int j=0;j<t;j++) {
      // For example, a task from 480 to 540 has a length of 60.
      td[j] =tf[j]-ts[j];
    }
    //Skip a line
    line = scanner.nextLine();
    // The previous nextLine only finished the line of the last task numbers, so this read returns
    // the shift-count header.
    line = scanner.nextLine();
    int s = Integer.parseInt(line.split("=")[1].trim());		
    //Read shifts
    int[] ss = new int[s];
    int[] sd = new int[s];
    for (int j=0;j<s;j++) {
      // Each shift line holds six integers, and only the first (start) and fourth (length) are
      // kept.
      ss[j] = scanner.nextInt();
      scanner.nextInt();
      scanner.nextInt();
      sd[j] = scanner.nextInt();	    		
      scanner.nextInt();
      scanner.nextInt();
    }
    int[] sf = new int[s];
    for (int j=0;j<s;j++) {
      // The finish is derived, for example a start of 360 and a length of 480 give 840.
      sf[j] =ss[j]+sd[j];
    }
    //Skip a line
    line = scanner.nextLine();
    // Same as for shifts: the first read finishes the last shift line and this one holds the
    // employee count.
    line = scanner.nextLine();
    int e = Integer.parseInt(line.split("=")[1].trim());
    //Read employees
    int[][] Te = new int[e][];
    int[] taskPossibilityCount = new int[t];
    for (int w=0;w<e;w++) {
      // The count line was read whole, so each employee line follows directly as "count: task task
      // ...".
      line = scanner.nextLine();
      String[] parts = line.split(":");
      int numberOfTasks = Integer.parseInt(parts[0].trim());
      int[] tasks = new int[numberOfTasks];
      String[] parts2 = parts[1].split(" ");
      int pos = 0;
      for (int i=0;i<parts2.length;i++) {
        try {
          // Tokens that fail to parse, such as empty ones from repeated spaces, are skipped by the
          // catch, and pos advances only for parsed tasks.
          int task = Integer.parseInt(parts2[i].trim());
          tasks[pos++] = task;
          taskPossibilityCount[task]++;
        }
      catch (Exception ex) {
      }
      }
      Te[w] = tasks;
    }
    //Skip a line
    line = scanner.nextLine();
    //Read planning horizon
    line = scanner.nextLine();
    int d = Integer.parseInt(line.split("=")[1].trim());
    //Skip a line
    line = scanner.nextLine();
    //Read working time info
    problem.minWorking = scanner.nextInt();
    problem.maxWorking = scanner.nextInt();
    problem.maxWorkingPerType = new int[s];
    problem.minWorkingPerType = new int[s];
    for (int i=0;i<problem.maxWorkingPerType.length;i++) {
      problem.minWorkingPerType[i] =scanner.nextInt();
      problem.maxWorkingPerType[i] =scanner.nextInt();
    }
    // The file gives the idle limit before the working limit.
    problem.maxConsecutiveIdle    =scanner.nextInt();
    problem.maxConsecutiveWorking =scanner.nextInt();
    // Finishes the line holding the last number, so the next nextLine returns the line tested for
    // the no-isolated-idle flag.
    line = scanner.nextLine();
    //Skip a line
    line = scanner.nextLine();
    //Read no isolated shift configuration
    if (line.equals("true")) {
      // Only the exact text "true" sets the flag; any other text, including different case or
      // trailing spaces, gives false.
      problem.noIsolatedIdle =true;
    } else {
      problem.noIsolatedIdle =false;
    }
    //Complete weekends
    line = scanner.nextLine();
    if (line.equals("true")) {
      problem.completeWeekends =true;
    } else {
      problem.completeWeekends =false;
    }
    //Read forbidden sequence
    line = scanner.nextLine();
    int numSequences = Integer.parseInt(line.split("=")[1].trim());
    problem.forbiddenSequences =new int[numSequences][];
    for (int i=0;i<numSequences;i++) {
      line = scanner.nextLine();
      // Numbers must be separated by exactly one space, because a leading or doubled space yields
      // an empty token that Integer.valueOf rejects.
      String[] lineSplit = line.split(" ");
      problem.forbiddenSequences[i] = new int[lineSplit.length];
      for (int c=0;c<lineSplit.length;c++) {
        problem.forbiddenSequences[i][c] =Integer.valueOf(lineSplit[c]);
      }
    }
    scanner.close();
    //Set problem data
    problem.t = t;
    problem.s = s;
    problem.e = e;
    problem.d = d;
    problem.ss = ss;
    problem.sd = sd;
    problem.sf = sf;
    problem.ts = ts;
    problem.td = td;
    problem.tda = tda;
    problem.tf  = tf;
    problem.Te = Te;
    // Derived tables depend on earlier ones: Stmatrix needs St, C needs Td, Cd, Ce, Cde and Csde
    // need C, Tt needs Cd, and the Ts tables need Stmatrix and Tematrix.
    problem.St = Problem.computeFeasibleShiftsPerTask(problem);
    problem.Stmatrix = Problem.computeFeasibleShiftsPerTaskMatrix(problem);
    problem.Et = Problem.computeQualifiedEmployeesPerTask(problem);
    problem.Tematrix= Problem.computeTPMatrix(t, e, Te);

    problem.Td = Problem.computeTasksPerDay(problem);
    problem.C  = Problem.computeMaximalCliques(problem);
    problem.Cd = Problem.computeMaximalCliquesPerDay(problem);
    problem.Ce = Problem.computeCe(problem);
    problem.Cde= Problem.computeCde(problem);
    problem.Csde= Problem.computeCsde(problem);
    problem.Tt = Problem.computeTt(problem);
    problem.Ts=Problem.computeTs(problem);
    problem.Tsd=Problem.computeTsd(problem);
    problem.Tsde= Problem.computeTsde(problem);
    // Sunday indices are derived from Saturday indices, so this must come first.
    problem.saturdayIndices = Problem.computeSaturdayIndices(problem);
    problem.sundayIndices = Problem.computeSundayIndices(problem);
    problem.overlap=Problem.computeOverlap(problem);
    problem.homogeneousStaff= detectSymmetry(problem);
    return problem;
  }
  
  
  
  /**
   * @param problem 
   * @return true if every employee can handle every task
   */
  private static boolean detectSymmetry(Problem problem) {
    // Compares only list lengths, and with no employees it returns true.
    for(int e=0;e<problem.e;e++)
    {
      if(problem.Te[e].length!=problem.t)
        return false;
    }
    return true;
  }



  /**
   * @param problem 
   * @return for each pair of tasks, whether they overlap on the same day
   */
  private static boolean[][] computeOverlap(Problem problem) {
    boolean[][] overlap=new boolean[problem.t][problem.t];
    for(int i=0;i<problem.t;i++)
      for(int j=0;j<problem.t;j++)
      {
        // The bounds are strict, so tasks that only touch at an endpoint do not overlap, and a
        // task with positive length overlaps itself.
        if(problem.tda[i]==problem.tda[j]&&problem.ts[i]<problem.tf[j]&&problem.ts[j]<problem.tf[i])
        {
          overlap[i][j]=true;
        }
      }
    return overlap;
  }



  private static int[][][][] computeTsde(Problem mdtssProblem) {
    int[][][][] Tsde=new int[mdtssProblem.s][mdtssProblem.d][mdtssProblem.e][];
    for(int s=0;s<mdtssProblem.s;s++)
    {
      for(int d=0;d<mdtssProblem.d;d++)
      {
        for(int e=0;e<mdtssProblem.e;e++){
          List<Integer> fTasks= new ArrayList<Integer>();
          for(int t=0;t<mdtssProblem.t;t++){
              // Keeps tasks of day d that fit shift s and that employee e can handle, in ascending
              // task order; the array is empty when none match.
              if(mdtssProblem.Stmatrix[t][s]&&mdtssProblem.tda[t]==d&&mdtssProblem.Tematrix[t][e]==true)
              {
                fTasks.add(t);
              }  
          }
          Tsde[s][d][e]= new int[fTasks.size()];
          for(int i=0;i<Tsde[s][d][e].length;i++)
            Tsde[s][d][e][i]=fTasks.get(i);
        }
      }
    }
    return Tsde;
  }
  
  private static int[][][] computeTsd(Problem mdtssProblem) {
    int[][][] Tsd=new int[mdtssProblem.s][mdtssProblem.d][];
    for(int s=0;s<mdtssProblem.s;s++)
      for(int d=0;d<mdtssProblem.d;d++){
        List<Integer> fTasks= new ArrayList<Integer>();
        for(int t=0;t<mdtssProblem.t;t++){
            if(mdtssProblem.Stmatrix[t][s]&&mdtssProblem.tda[t]==d)
            {
              fTasks.add(t);
            }  
        }
        Tsd[s][d]= new int[fTasks.size()];
        for(int i=0;i<Tsd[s][d].length;i++)
          Tsd[s][d][i]=fTasks.get(i);
      }
    return Tsd;
  }
  
  private static int[][] computeTs(Problem mdtssProblem) {
    int[][] Ts=new int[mdtssProblem.s][];
    for(int s=0;s<mdtssProblem.s;s++){
      List<Integer> fTasks= new ArrayList<Integer>();
      for(int t=0;t<mdtssProblem.t;t++){
          if(mdtssProblem.Stmatrix[t][s])
          {
            fTasks.add(t);
          }  
      }
      Ts[s]= new int[fTasks.size()];
      for(int i=0;i<Ts[s].length;i++)
        Ts[s][i]=fTasks.get(i);
    }
    return Ts;
  }
  
  private static int[][] computeTt(Problem problem) {
    int[][] tt = new int[problem.t][];	    	
    for (int t=0;t<tt.length;t++) {
      List<Integer> indicesSet = new ArrayList<Integer>();	    		
      // Collects every other task sharing a maximal clique with t on its own day, without
      // duplicates, in order of first appearance.
      for (int[] clique : problem.Cd[problem.tda[t]]) {
        boolean isinclique=false;
        for(int j=0;j<clique.length;j++)
          if(clique[j]==t)
          {
            isinclique=true;
            break;
          }
        if(!isinclique)
          continue;
        for(int j=0;j<clique.length;j++)
          if(clique[j]!=t&&!indicesSet.contains(clique[j]))
            indicesSet.add(clique[j]);
      }
      int[] tArr = new int[indicesSet.size()];
      for (int i=0;i<tArr.length;i++) {
        tArr[i] = indicesSet.get(i);
      }
      tt[t] = tArr;
    }
    return tt;
  }
  
  
  /**
   * @param stspProblem
   * @return the set of feasible shifts with respect to each task
   */
  private static boolean[][] computeFeasibleShiftsPerTaskMatrix(
      Problem stspProblem) {
    boolean[][] fShiftsPerTask = new boolean[stspProblem.t][stspProblem.s];
    for (int t=0;t<stspProblem.t;t++) {
      for(int s:stspProblem.St[t])
      {
        fShiftsPerTask[t][s]=true;
      }
    }
    return fShiftsPerTask;
  }
  private static int[] computeSundayIndices(Problem stspProblem) {
    List<Integer> indicesSet = new ArrayList<Integer>();
    for(Integer sIndex:stspProblem.saturdayIndices)
    {
      // The day after each Saturday, kept while it is a day of the horizon; for d=28 this gives
      // 6, 13, 20 and 27.
      int tmpIndex=sIndex+1;
      if(tmpIndex<stspProblem.d)
        indicesSet.add(tmpIndex);
    }
    int[] tmp = new int[indicesSet.size()];
    for (int j=0;j<tmp.length;j++) {
      tmp[j] = indicesSet.get(j);
    }
    return tmp;
  }

  
  /**
   * @param stspProblem
   * @return the saturday indices of a scheduling scheme
   */
  private static int[] computeSaturdayIndices(Problem stspProblem) {
    List<Integer> indicesSet = new ArrayList<Integer>();
    // Day 5 and every seventh day after it, up to day d-1; for d=28 this gives 5, 12, 19
    // and 26.
    for(int i=5;i<stspProblem.d;i+=7)
    {
      indicesSet.add(i);
    }
    int[] tmp = new int[indicesSet.size()];
    for (int j=0;j<tmp.length;j++) {
      tmp[j] = indicesSet.get(j);
    }
    return tmp;
  }



  private static int[][] computeTasksPerDay(Problem stspProblem) {
    int[][] Td = new int[stspProblem.d][];
    for (int d=0;d<stspProblem.d;d++) {
      List<Integer> tasksOnDayd = new ArrayList<Integer>();
      for (int t=0;t<stspProblem.t;t++) {
        if (stspProblem.tda[t] == d) {
          tasksOnDayd.add(t);
        }
      }
      int[] tmp = new int[tasksOnDayd.size()];
      for (int i=0;i<tmp.length;i++) {
        tmp[i] = tasksOnDayd.get(i);
      }
      Td[d] = tmp;
    }
    return Td;
  }
  
  private static int[][][][] computeCde(Problem problem) {
    int[][][][] Cde = new int[problem.d][problem.e][][];
    for (int d=0;d<problem.d;d++) {
      for (int w=0;w<problem.e;w++) {
        List<List<Integer>> cliques = new ArrayList<List<Integer>>();
        for (int[] clique : problem.C) {
          if (clique.length==0){
            continue;
          }
          //Check if this clique is out of our consideration;
          int tDay = problem.tda[clique[0]];
          if (tDay == d) {
            //Find those tasks that can be handled by employee w
            List<Integer> set = new ArrayList<Integer>();
            for (int j:clique) {
              // Each clique of day d is cut down to the tasks w can handle, and the result is
              // dropped when nothing remains.
              if (problem.Tematrix[j][w]) {
                set.add(j);
              }
            }
            if (set.size()>0) {
              cliques.add(set);
            }
          }
        }
        //Cde may contain repeated cliques
        int[][] carray = new int[cliques.size()][];
        int p = 0;
        for (List<Integer> clique : cliques) {
          carray[p] = new int[clique.size()];
          for (int i=0;i<clique.size();i++) {
            carray[p][i] = clique.get(i);
          }
          p++;
        }
        Cde[d][w] = carray;
      }
    }
    return Cde;
  }
  
  
  private static int[][][][][] computeCsde(Problem problem) {
    int[][][][][] Csde = new int[problem.s][problem.d][problem.e][][];
    for(int s=0;s<problem.s;s++)
    {
      for (int d=0;d<problem.d;d++) {
        for (int w=0;w<problem.e;w++) {
          List<List<Integer>> cliques = new ArrayList<List<Integer>>();
          for (int[] clique : problem.C) {
            if (clique.length==0){
              continue;
            }
            //Check if this clique is out of our consideration;
            int tDay = problem.tda[clique[0]];
            if (tDay == d) {
              //Find those tasks that can be handled by employee w and in shift s
              List<Integer> set = new ArrayList<Integer>();
              for (int j:clique) {
                // Also requires the task to fit shift s, so the cut can leave subsets or copies of
                // other cliques.
                if (problem.Tematrix[j][w]&&problem.Stmatrix[j][s]) {
                  set.add(j);
                }
              }
              if (set.size()>0) {
                cliques.add(set);
              }
            }
          }
          //Csde may contain repeated cliques
          int[][] carray = new int[cliques.size()][];
          int p = 0;
          for (List<Integer> clique : cliques) {
            carray[p] = new int[clique.size()];
            for (int i=0;i<clique.size();i++) {
              carray[p][i] = clique.get(i);
            }
            p++;
          }
          Csde[s][d][w] = carray;
        }
      }
    }
    return Csde;
  }
	    
  private static int[][][] computeCe(Problem problem) {
    int[][][] Cw = new int[problem.e][][];
    for (int w=0;w<problem.e;w++) {
      List<List<Integer>> cliques = new ArrayList<List<Integer>>();
      // No day filter here, and empty cliques drop out because their set stays empty.
      for (int[] clique : problem.C) {
    	  
    	//Find those tasks that can be handled by employee w
        List<Integer> set = new ArrayList<Integer>();
        for (int j:clique) {
          if (problem.Tematrix[j][w]) {
            set.add(j);
          }
        }
        if (set.size()>0) {
          cliques.add(set);
        }
      }
      int[][] carray = new int[cliques.size()][];
      int p = 0;
      for (List<Integer> clique : cliques) {
        carray[p] = new int[clique.size()];
        for (int i=0;i<clique.size();i++) {
          carray[p][i] = clique.get(i);
        }
        p++;
      }
      Cw[w] = carray;
    }
    return Cw;
  }
    
  
  
  
  private static int[][][] computeMaximalCliquesPerDay(Problem problem) {
    int[][][] Cd = new int[problem.d][][];
    for (int d=0;d<problem.d;d++) {
      List<int[]> cliquesOnDay = new ArrayList<int[]>();
      for (int[] clique : problem.C) {
        if (clique.length==0){
          continue;
        }
        //Check if this clique is out of our consideration;
        int tDay = problem.tda[clique[0]];
        // The day of a clique is taken from its first task, which works only because every clique
        // holds tasks of one day.
        if (tDay == d) {
          // Stores the same arrays as C rather than copies, so a change through Cd also shows in
          // C.
          cliquesOnDay.add(clique);
        }
      }
      int[][] tmpD = new int[cliquesOnDay.size()][];
      for (int i=0;i<tmpD.length;i++) {
        tmpD[i] = cliquesOnDay.get(i);
      }
      Cd[d] = tmpD;
    }
    return Cd;
  }
  
  /**
   * Sweeps each day's tasks by time: start s at the earliest start, close a clique at the smallest
   * finish f above s, then restart from the earliest start at or after f. For tasks [0,4), [2,6)
   * and [5,8) this gives {0,1} at f=4 and then {1,2} at f=6.
   */
  private static int[][] computeMaximalCliques(Problem problem) {
    int p=0;
    
    List<List<Integer>> C = new ArrayList<List<Integer>>();
    // Cliques come out grouped by day in ascending day order, and each clique holds tasks of a
    // single day, so Td must already be set.
    for (int[] tasks:problem.Td) {
      int s, f;
      s = Integer.MAX_VALUE;
      f = 0;
      boolean stop=false;
      for (int k:tasks) {
        if (problem.ts[k]<s) {
          s = problem.ts[k];
        }
      }
      while (true) {
        f = Integer.MAX_VALUE;
        for (int k:tasks) {
          if (problem.tf[k] < f) {
            if (problem.tf[k] > s) {
              f = problem.tf[k];
            }
          }
        }
        //create a new clique
        p++;
        List<Integer> Kp = new ArrayList<Integer>();
        for (int k:tasks) {
          // A task belongs to the clique when it is running just before f, which is ts < f <= tf.
          if (problem.ts[k] < f && f <= problem.tf[k]) {
            Kp.add(k);
          }
        }
        // A day with no tasks still adds one empty clique, because f stays Integer.MAX_VALUE and
        // nothing matches, so every consumer of C must skip zero-length cliques.
        C.add(Kp);
        boolean exists = false;
        for (int k:tasks) {
          if (problem.ts[k] >= f) {
            exists = true;
            break;
          }
        }
        if (exists) {
          s = Integer.MAX_VALUE;
          for (int k:tasks) {
            if (problem.ts[k] >= f) {
              if (problem.ts[k] < s) {
                s = problem.ts[k];
              }
            }
          }
        } else {//no task starts at or after f
          stop =true;
        }
        if (stop) {
          break;
        }
      }
    }
    
    int[][] Carray = new int[C.size()][];
    p=0;
    for (List<Integer> clique:C) {
      Carray[p] = new int[clique.size()];
        int q = 0;
      for (Integer v:clique) {
        Carray[p][q++] = v;
      }
      p++;
    }
    return Carray;
  }
  /**
   * @param n number of tasks
   * @param m number of employees
   * @param Tw the tasks each employee can handle
   * @return for each task and employee, whether the employee can handle the task
   */
  private static boolean[][] computeTPMatrix(int n, int m, int[][] Tw) {
    boolean[][] TP = new boolean[n][m];
    for (int w=0;w<m;w++) {
      for (int j:Tw[w]) {
        // Indexed task first, then employee, and a task number outside 0..n-1 throws.
        TP[j][w] = true;
      }
    }
    return TP;
  }

  /**
   * @param stspProblem
   * @return the set of qualified employees with respect to each task 
   */
  private static int[][] computeQualifiedEmployeesPerTask(Problem stspProblem) {
    int[][] Et = new int[stspProblem.t][];
    for (int t=0;t<stspProblem.t;t++) {
      // Employees are listed in ascending order, and the list is empty when no one can handle the
      // task.
      List<Integer> qualEmps = new ArrayList<Integer>();
      for (int e=0;e<stspProblem.e;e++) {
        boolean eIsQual = false;
        for (int task:stspProblem.Te[e]) {
          if (task == t) {
            eIsQual = true;
            break;
          }
        }
        if (eIsQual) {
          qualEmps.add(e);
        }
      }
      int[] tmp = new int[qualEmps.size()];
      for (int i=0;i<tmp.length;i++) {
        tmp[i] = qualEmps.get(i);
      }
      Et[t] = tmp;
    }
    return Et;
  }

  /**
   * @param stspProblem
   * @return the set of feasible shifts with respect to each task
   */
  private static int[][] computeFeasibleShiftsPerTask(Problem stspProblem) {
    int[][] St = new int[stspProblem.t][];
    for (int t=0;t<stspProblem.t;t++) {
      List<Integer> feasibleShifts = new ArrayList<Integer>();
      for (int s=0;s<stspProblem.s;s++) {
        // The task must lie inside the shift, inclusive at both ends; a 360–840 shift holds a
        // 360–420 task but not a 350–420 one.
        if (stspProblem.ts[t] >= stspProblem.ss[s] && stspProblem.tf[t] <= stspProblem.sf[s]) {
          feasibleShifts.add(s);
        }
      }
      int[] tmp = new int[feasibleShifts.size()];
      for (int i=0;i<tmp.length;i++) {
        tmp[i] = feasibleShifts.get(i);
      }
      St[t] = tmp;
    }
    return St;
  }

  /**
   * Returns a description of the problem instance
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("t:\t"+t+"\n");
    sb.append("s:\t"+s+"\n");
    sb.append("e:\t"+e+"\n");
    sb.append("Task time windows:\n");
    for (int i=0;i<t;i++) {
      sb.append("Task "+i+":\t["+ts[i]+","+tf[i]+","+tda[i]+"]\n");
    }
    sb.append("Shifts: "+s+"\n");
    for (int w=0;w<s;w++) {
      sb.append(w+":\t["+ss[w]+","+sf[w]+"]\n");
    }
    sb.append("Employees\n");
    for (int w=0;w<e;w++) {
      sb.append(w + ":\t");
      sb.append(Arrays.toString(Te[w])+"\n");
    }
    return sb.toString();
  }
  
  public void printShiftConstraints(){
    //working vs. idle
    System.out.println("number of working: ["+this.minWorking+","+this.maxWorking+"]");
    System.out.println("max number of consecutive working="+this.maxConsecutiveWorking);
    System.out.println("max number of consecutive idle="+this.maxConsecutiveIdle);
    System.out.println("no isolated idle shifts: "+this.noIsolatedIdle);
    for(int i=0;i<this.s;i++)
    {
      System.out.println("number of shift "+i+": ["+this.minWorkingPerType[i]+","+this.maxWorkingPerType[i]+"]");
    }
    for(int[] fSeq:this.forbiddenSequences)
    {
      System.out.println("forbidden sequence: "+Arrays.toString(fSeq));
    }
  }
  
	public static void main(String[] args) throws FileNotFoundException {
		Problem aITSPProblem = Problem
				.readProblemFromFile(new File(
						"data/MDTSS/10/28/60/90/37_11_28_1342_60_90.dat"));
		System.out.println(aITSPProblem.toString());
	}

}
