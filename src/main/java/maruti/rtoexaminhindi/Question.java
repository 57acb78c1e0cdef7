/*
 * Plain holder for one exam question: its text, three option texts, and the correct option letter,
 * which callers compare case-insensitively with "a" and "b", treating anything else as c. An image
 * id of 0 means no picture, and any other value n names the drawable "a"+n.
 */
package maruti.rtoexaminhindi;

public class Question {

    int imageId;
    String question;
    String optionA;
    String optionB;
    String optionC;
    String answer;

    public String getQuestion()
    {
        return question;
    }
    public void setImageId(int imageId)
    {
        this.imageId = imageId;
    }
    public void setQuestion(String question)
    {
        this.question = question;
    }
    public String getOptionA()
    {
        return optionA;
    }
    public void setOptionA(String optionA)
    {
        this.optionA = optionA;
    }
    public String getOptionB()
    {
        return optionB;
    }
    public void setOptionB(String optionB)
    {
        this.optionB = optionB;
    }
    public String getOptionC()
    {
        return optionC;
    }
    public void setOptionC(String optionC)
    {
        this.optionC = optionC;
    }
    public String getAnswer()
    {
        return answer;
    }
    public void setAnswer(String answer)
    {
        this.answer = answer;
    }
    public int getImageId()
    {
        return imageId;
    }

}
