// Stand-in for retrofit2.Response as copied into ArgsDispatchTask: only passed along, so it has no members.
package f3;

public class Response {
}
