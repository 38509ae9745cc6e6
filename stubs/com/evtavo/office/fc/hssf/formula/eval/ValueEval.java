// Stands in for the office engine's formula value type (its XLS formula evaluator is not rebuilt).
package com.evtavo.office.fc.hssf.formula.eval;

public interface ValueEval {
}
