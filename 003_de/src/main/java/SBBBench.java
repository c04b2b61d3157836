// Benchmark auf Basis der String-Verlängerung
class SBBBench {
	/**
	 * Appends per timed run; each resulting text ends with DRL + 1 stars.
	 */
	static final int DRL = 100_000;
	/**
	 * vorher and diff are shared by main and runAppend, so each run sets vorher just before its
	 * loop and reads diff just after it.
	 */
	static long vorher;
	static long diff;
	
	public static void main(String[] args) throws Exception {
		String s = "*";
		
		vorher = System.currentTimeMillis();
		// Each += builds a new String and copies the whole text, so this run grows quadratically.
		for (int i = 0; i < DRL; i++)
			s += "*";
		diff = System.currentTimeMillis() - vorher;
		System.out.println("Zeit in Millisekunden für die ...");
		System.out.printf( "  %-30s %7d\n", "String-\"Verlängerung\":", diff );
		
		StringBuilder sbuild = new StringBuilder("*");
		runAppend(sbuild);
		
		StringBuffer sbuff = new StringBuffer("*");
		runAppend(sbuff);
	}
	
	/**
	 * Appendable lets one loop time both StringBuilder and StringBuffer; its append may throw
	 * IOException, hence throws Exception.
	 */
	static void runAppend(Appendable cs) throws Exception {
		
		vorher = System.currentTimeMillis();
		for (int i = 0; i < DRL; i++)
			cs.append("*");
		
		// Building the final String is included in the measured time.
		cs.toString();
		diff = System.currentTimeMillis() - vorher;
		System.out.printf( "  %-30s %7d\n", cs.getClass().getSimpleName() +
												" - Verlängerung: ", diff );
	}
}
