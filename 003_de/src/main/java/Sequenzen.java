/**
 * Vollständiges Programmsegment zum Zeigen der Ausführungssequenzen
 * in einfachen try-Blöcken bei Ausnahme und bei Ohne-Ausnahme. */
class Sequenzen {
	/**
	 * Parses instr and returns 10 modulo it. A non-number is caught here and 0 is returned; input
	 * 0 throws ArithmeticException after finally runs, which skips the lines after the try.
	 */
	static int calc(String instr) {
	int arg = 0;
	try {
		System.out.println("try-Block von calc()");
		arg = Integer.parseInt(instr);
		arg = 10 % arg;
	}
	catch(NumberFormatException e) {
		System.out.println("NumberFormatException-Handler in calc()");
		e.printStackTrace(System.out);
	}
	finally {
		System.out.println("finally-Block von calc()");
	}
	System.out.println("Nach try-Anweisung in calc()");
	return arg;
	}

	public static void main(String[] args) {
		try {
			System.out.println("try-Block von main()");
			// With input 3 this prints 10 % 3 = 1. With no argument, args[0] throws an exception
			// that no handler here catches; finally still prints first.
			System.out.println("10 % " + args[0] + " = " + calc(args[0]));
			}
			catch(ArithmeticException e) {
			System.out.println("ArithmeticException-Handler in main()");
			}
			finally {
			System.out.println("finally-Block von main()");
			}
			System.out.println("Nach try-Anweisung in main()");
			}
			}
