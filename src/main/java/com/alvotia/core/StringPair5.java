/*
 * Holds two nullable strings with value equality: equals compares both parts and requires the
 * exact same class. hashCode combines them as 31 × hash(first) + hash(second), counting null as 0,
 * so ("a", "b") gives 31 × 97 + 98 = 3105. toString is Object's, so it shows the class and hash
 * rather than the strings.
 */
package com.alvotia.core;

public class StringPair5{

	private final String first;
	private final String second;

	public StringPair5(String first, String second){
		this.first = first;
		this.second = second;
	}

	public String getFirst(){
		return first;
	}

	public String getSecond(){
		return second;
	}

	@Override
	public boolean equals(Object o){
		if(this == o){
			return true;
		}
		if(o == null || getClass() != o.getClass()){
			return false;
		}

		final StringPair5 pair = (StringPair5)o;

		if(first != null ? !first.equals(pair.first) : pair.first != null){
			return false;
		}
		if(second != null ? !second.equals(pair.second) : pair.second != null){
			return false;
		}

		return true;
	}

	@Override
	public int hashCode(){
		int result = first != null ? first.hashCode() : 0;
		result = 31 * result + (second != null ? second.hashCode() : 0);
		return result;
	}

	@Override
	public String toString(){
		return super.toString();
	}
}
